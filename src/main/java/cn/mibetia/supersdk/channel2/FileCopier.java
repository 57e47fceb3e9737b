/*
 * Copies a file byte for byte to a file of the same name in the app's files directory, overwriting
 * any earlier copy there.
 */
package cn.mibetia.supersdk.channel2;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a file into the app's private files directory, under the same name. */
public class FileCopier {

    /** Copies on a thread of its own. */
    public void copyInBackground(Context context, File file) {
        new Thread(new FileCopier$1(this, context, file)).start();
    }

    void copyFile(Context context, File file) {
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(new File(context.getFilesDir(), file.getName()))) {
            // Copies in 8 KB chunks; writing only the bytes read keeps a short last chunk from
            // adding old buffer data.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // By this point try-with-resources has closed both streams; the failure is only
            // printed and the caller is not told.
            e.printStackTrace();
        }
    }
}
