/*
 * Gives the import activities two helpers for content URIs: one looks up a name to show for a URI,
 * the other streams its bytes into a local file under an optional size cap. Both catch Throwables
 * internally and report only through their return value, so callers check for "" or false. The
 * picker and the share receiver call the copy from worker threads.
 */
package com.braviza.mapimport;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Small shared file helpers for the import paths. */
final class GbFiles
{
        private GbFiles()
        {
        }

        /*** Best-effort display name of a picker/share URI (falls back to the
         * last path segment). */
        static String displayName(Context app,Uri uri)
        {
                // Uses the DISPLAY_NAME column of the first row; a missing cursor or column, a
                // null or empty value, or any exception falls through to the last path segment.
                Cursor cursor=null;
                try
                {
                        cursor=app.getContentResolver().query(uri,new String[]{OpenableColumns.DISPLAY_NAME},null,null,null);
                        if(cursor!=null && cursor.moveToFirst())
                        {
                                int col=cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                if(col>=0)
                                {
                                        String name=cursor.getString(col);
                                        if(name!=null && name.length()>0)
                                                return name;
                                }
                        }
                }
                catch(Throwable ignore)
                {
                }
                finally
                {
                        // Closed on every path, including the early return.
                        if(cursor!=null)
                                try{cursor.close();}catch(Throwable ignore){}
                }

                String path=uri.getLastPathSegment();
                // Empty when the URI has no path segment.
                return (path!=null) ? path : "";
        }

        /*** Copy `uri` to `dest` (overwrite). Never throws; deletes the partial
         * on failure so no half file survives. `max`>0 rejects larger sources
         * (no cap when <=0). Returns false when the provider is unopenable. */
        static boolean copy(Context app,Uri uri,String dest,long max)
        {
                // A failed mkdirs() is not checked; opening the output stream then throws and the
                // copy fails.
                File file=new File(dest);
                File parent=file.getParentFile();
                if(parent!=null)
                        parent.mkdirs();

                boolean ok=false;
                InputStream in=null;
                OutputStream out=null;
                try
                {
                        in=app.getContentResolver().openInputStream(uri);
                        // A null stream leaves ok false, so the delete below also removes any file
                        // already at dest.
                        if(in!=null)
                        {
                                out=new FileOutputStream(file);
                                byte[] buffer=new byte[65536];
                                long total=0;

                                while(true)
                                {
                                        int read=in.read(buffer);
                                        // Only end of stream marks success.
                                        if(read<0)
                                        {
                                                ok=true; break;
                                        }
                                        if(read==0)
                                                continue;

                                        total+=read;
                                        // Checked before each write: with max=100, a 64-byte read
                                        // makes total 64 and is written, a second makes 128 > 100
                                        // and stops unwritten; a source of exactly max bytes
                                        // passes.
                                        if(max>0 && total>max)
                                        {
                                                ok=false; break;
                                        }
                                        out.write(buffer,0,read);
                                }

                                if(ok)
                                        out.flush();
                        }
                }
                catch(Throwable t)
                {
                        ok=false;
                }
                finally
                {
                        if(out!=null){try{out.close();}catch(Throwable ignore){}}
                        if(in!=null){try{in.close();}catch(Throwable ignore){}}
                }

                // A cap overrun, an exception or a null stream all delete dest, so no partial file
                // stays.
                if(!ok)
                {
                        try
                        {
                                file.delete();
                        }
                        catch(Throwable ignore)
                        {
                        }
                }

                return ok;
        }
}
