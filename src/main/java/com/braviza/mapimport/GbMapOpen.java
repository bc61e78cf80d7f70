package com.braviza.mapimport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;

/**
 * Receives `.gbmap` files sent to the game from another app (an ACTION_SEND share,
 * or an ACTION_VIEW of a file or a `gb27://` map link). Copies each incoming file
 * into an app cache spool, brings the game forward, and queues its
 * (path,displayName) for the game to take. Links are queued as strings.
 *
 * State stays behind synchronized static queues because the copies are made on a
 * worker thread while the game takes them from another.
 */
public final class GbMapOpen extends Activity
{
        /*** Ready copies as two strings (spooled path, original display name), and queued gb27 map links. */

        private static final ArrayList<String[]> sReady=new ArrayList<String[]>();
        private static final ArrayList<String> sLinks=new ArrayList<String>();
        private static final int MAX_LINK=256;

        /** Returned by take() when nothing is waiting. */

        private static final String[] NOTHING=new String[0];

        /** Next spool index, kept unique so a new copy never overwrites one still in the ready queue. */

        private static int sSeq=0;

        /** Whether the one-time sweep of the spool has run. */

        private static boolean sSwept=false;

        /**
         * Take the next incoming copy, or an empty array when none is waiting. The
         * copy itself stays on disk; it is not deleted here.
         */

        public static synchronized String[] take()
        {
                // The queue is first in, first out. Callers get the shared empty NOTHING array,
                // not null.
                return sReady.isEmpty() ? NOTHING : sReady.remove(0);
        }

        /** Take the next incoming `gb27://` map link, or "" when none is waiting. */

        public static synchronized String takeLink()
        {
                return sLinks.isEmpty() ? "" : sLinks.remove(0);
        }

        private static synchronized void readyLink(String link)
        {
                // When full, the oldest links are dropped to keep the newest MAX_PENDING. New
                // copies are refused instead; see claim().
                while(sLinks.size()>=MAX_PENDING)
                        sLinks.remove(0);
                sLinks.add(link);
        }

        /** Reserve a spool path for a new copy, or null when too many copies are waiting. The first call empties the spool. */

        private static synchronized String claim(File spool)
        {
                // Runs once per process before the first reservation, clearing leftovers from
                // earlier runs. sSeq restarts at 0, so old names would otherwise collide.
                if(!sSwept)
                {
                        sSwept=true;
                        File[] old=spool.listFiles();
                        if(old!=null)
                                for(int i=0;i<old.length;++i)
                                {
                                        try{old[i].delete();}catch(Throwable ignore){}
                                }
                }

                // The number of waiting copies is capped.
                if(sReady.size()>=MAX_PENDING)
                        return null;
                // Gives incoming-0.gbmap, incoming-1.gbmap and so on. sSeq is never reset, so a
                // path is never reused within a process.
                return new File(spool,"incoming-"+(sSeq++)+".gbmap").getAbsolutePath();
        }

        private static synchronized void ready(String path,String name)
        {
                sReady.add(new String[]{path,name});
        }

        /*** Entry. **************************************************************/

        @Override
        protected void onCreate(Bundle saved)
        {
                super.onCreate(saved);

                // A gb27 link is queued as a string and never copied.
                String link=linkOf(getIntent());
                if(link!=null)
                {
                        readyLink(link);
                        bringGameForward();
                        finish();
                        return;
                }

                final Uri uri=uriOf(getIntent());
                final Context app=getApplicationContext();
                // A null dest means there is nothing to copy or the queue is full. The activity
                // closes without bringing the game forward.
                final String dest=(uri!=null) ? claim(new File(app.getCacheDir(),SPOOL_DIR)) : null;

                if(dest==null)
                {
                        finish();
                        return;
                }

                // The game comes forward before the copy ends, so take() may return nothing until
                // the worker calls ready().
                bringGameForward();

                Thread worker=new Thread(new Runnable(){public void run(){
                        String name=GbFiles.displayName(app,uri);
                        // A failed or oversized copy queues nothing; its spool index is simply
                        // skipped.
                        if(GbFiles.copy(app,uri,dest,MAX_BYTES))
                                ready(dest,name);

                        // finish() is posted to the UI thread, so this activity stays open until
                        // the copy ends.
                        runOnUiThread(new Runnable(){public void run(){
                                finish();
                        }});
                }},"GbMapOpen");
                worker.start();
        }

        /**
         * Start the game's own launch activity. When there is none, or the start
         * fails, the user simply stays where they were.
         */

        private void bringGameForward()
        {
                try
                {
                        Intent open=getPackageManager().getLaunchIntentForPackage(getPackageName());
                        if(open!=null)
                                startActivity(open);
                }
                catch(Throwable ignore)
                {
                }
        }

        private static String linkOf(Intent intent)
        {
                if(intent==null || !Intent.ACTION_VIEW.equals(intent.getAction()))
                        return null;

                Uri uri=intent.getData();
                // The scheme match ignores case, so "GB27:" links are accepted too.
                if(uri==null || !LINK_SCHEME.equalsIgnoreCase(uri.getScheme()))
                        return null;

                String link=uri.toString();
                if(link.length()>MAX_LINK)
                        return null;
                return link;
        }

        private static Uri uriOf(Intent intent)
        {
                if(intent==null)
                        return null;

                if(Intent.ACTION_SEND.equals(intent.getAction()))
                {
                        // Shares carry the file in EXTRA_STREAM. A non-Uri extra yields null and
                        // nothing is copied.
                        Parcelable extra=intent.getParcelableExtra(Intent.EXTRA_STREAM);
                        return (extra instanceof Uri) ? (Uri) extra : null;
                }

                // Other actions, including a VIEW of a file, use the intent data.
                return intent.getData();
        }

        @Override
        public void finish()
        {
                super.finish();

                // No transition animation.
                overridePendingTransition(0,0);
        }

        private static final String LINK_SCHEME="gb27";
        private static final String SPOOL_DIR="gbmapopen";
        /**
         * 64 * 1024 * 1024 = 67,108,864 bytes per incoming copy.
         */
        private static final long MAX_BYTES=64L*1024L*1024L;

        /** Cap on pending copies and on pending links. */

        private static final int MAX_PENDING=8;
}
