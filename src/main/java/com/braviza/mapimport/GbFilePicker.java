/*
 * Lets the engine ask the user for one document and copies it to a path the engine chose,
 * reporting progress only through static fields the engine polls. begin() stores the destination,
 * MIME filter and size cap, sets WAITING and starts this activity, whose onCreate() opens the
 * system document picker. onActivityResult() stores the picked name, sets COPYING and hands the
 * copy to a worker thread that ends in DONE or FAILED, while a back-out or stale launch ends in
 * CANCELLED. The engine reads state() and name() and calls reset() before the next pick.
 */
package com.braviza.mapimport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the system document picker and copies the picked file to a destination
 * the game chooses.
 *
 * Results are reported through static state (state()/name()/reset()), which the
 * engine polls.
 */
public final class GbFilePicker extends Activity
{
        /*** State codes. *********************************************************/

        public static final int IDLE=0;
        public static final int WAITING=1;
        public static final int COPYING=2;
        public static final int DONE=3;
        public static final int CANCELLED=4;
        public static final int FAILED=5;

        /**
         * Matched in onActivityResult so results for any other request code are ignored.
         */
        private static final int REQUEST=0x6742;

        /**
         * Volatile because the UI thread, the copy worker and the polling engine all read or write
         * these fields without locks.
         */
        private static volatile int sState=IDLE;
        private static volatile String sName="";
        private static volatile String sDest="";
        private static volatile String sMime="*/*";
        private static volatile long sMax=0L;

        /*** Entry points. ********************************************************/

        /** Launch the picker for `mime`, copying the picked file to `dest` (<= `max` bytes, <=0 = no cap). */
        public static void begin(Activity host,String dest,String mime,long max)
        {
                sDest=dest;
                // A null or empty filter widens to any type.
                sMime=(mime==null||mime.length()==0) ? "*/*" : mime;
                sMax=max;
                sName="";
                // WAITING must be set before startActivity, because onCreate treats any other
                // state as a stale launch and cancels.
                sState=WAITING;

                try
                {
                        Intent intent=new Intent(host,GbFilePicker.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        host.startActivity(intent);
                }
                catch(Throwable t)
                {
                        // If the activity cannot be started, the engine sees FAILED instead of
                        // WAITING.
                        sState=FAILED;
                }
        }

        /** Current picker state (one of the constants above). */
        public static int state()
        {
                return sState;
        }

        /** Display name of the picked file ("" until a file is picked). */
        public static String name()
        {
                return sName;
        }

        /** Back to IDLE. */
        public static void reset()
        {
                // Clears only state and name; destination, filter and cap stay until the next
                // begin().
                sState=IDLE;
                sName="";
        }

        /*** The picker activity. *************************************************/

        @Override
        protected void onCreate(Bundle saved)
        {
                super.onCreate(saved);

                // A saved bundle means the system recreated this activity, and a state other than
                // WAITING means begin() did not launch it; both report CANCELLED rather than
                // opening another picker.
                if(saved!=null || sState!=WAITING)
                {
                        sState=CANCELLED;
                        finish();
                        return;
                }

                try
                {
                        Intent intent=new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType(sMime);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivityForResult(intent,REQUEST);
                }
                catch(Throwable t)
                {
                        sState=FAILED;
                        finish();
                }
        }

        @Override
        protected void onActivityResult(int request,int result,Intent data)
        {
                super.onActivityResult(request,result,data);

                if(request!=REQUEST)
                        return;

                // A back-out or an empty result gives a null uri.
                final Uri uri=(result==Activity.RESULT_OK && data!=null) ? data.getData() : null;

                if(uri==null)
                {
                        sState=CANCELLED;
                        finish();
                        return;
                }

                final Context app=getApplicationContext();
                // The name is stored before COPYING, so a poller that sees COPYING can already
                // show it.
                sName=GbFiles.displayName(app,uri);
                sState=COPYING;

                // The copy runs off the UI thread and the activity finishes at once; only the
                // worker sets the final DONE or FAILED.
                Thread worker=new Thread(new Runnable(){public void run(){
                        sState=GbFiles.copy(app,uri,sDest,sMax) ? DONE : FAILED;
                }},"GbFilePicker");
                worker.start();

                finish();
        }

        @Override
        public void finish()
        {
                super.finish();

                // Runs after super.finish() so the close has no exit animation, matching the
                // no-animation launch flag.
                overridePendingTransition(0,0);
        }
}
