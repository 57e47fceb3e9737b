/*
 * When run, calls copyFile on the given FileCopier with the captured Context and File, so the copy
 * happens on whichever thread executes this object.
 */
package cn.mibetia.supersdk.channel2;

import android.content.Context;

import java.io.File;

class FileCopier$1 implements Runnable {
    final FileCopier copier;
    final Context context;
    final File file;

    FileCopier$1(FileCopier fileCopier, Context context, File file) {
        this.copier = fileCopier;
        this.context = context;
        this.file = file;
    }

    @Override
    public void run() {
        this.copier.copyFile(this.context, this.file);
    }
}
