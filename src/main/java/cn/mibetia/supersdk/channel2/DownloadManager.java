/*
 * Prepares a DownLoad record and its target directory before a download starts. initDownload makes
 * a network request, so it has to run off the UI thread.
 */
package cn.mibetia.supersdk.channel2;

import android.os.Environment;

import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.util.SdkConfig;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/** Download bookkeeping: a download's file name and size, and the directory it goes to. */
public class DownloadManager {

    /** Names the download after the last part of its path and sizes it from the server; -1 when unknown. */
    public static void initDownload(DownLoad download) {
        String path = download.getPath();
        // The name is everything after the last slash, so ".../files/game.apk" gives "game.apk"; a
        // path without a slash is kept whole, because lastIndexOf returns -1.
        download.setName(path == null ? null : path.substring(path.lastIndexOf('/') + 1));
        long size = -1;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
            // A HEAD request fetches only the headers, so the size comes from Content-Length
            // without the body being downloaded; a server that leaves it out gives -1.
            connection.setRequestMethod("HEAD");
            size = connection.getContentLengthLong();
            connection.disconnect();
        } catch (Exception e) {
            // An unreachable or malformed path leaves the size unknown.
        }
        download.setSize(size);
    }

    /** SdkConfig.downloadDir, the public Downloads directory when unset, exists and can be written. */
    public static boolean isDownloadDirReady() {
        if (SdkConfig.downloadDir == null) {
            // The default is written back into SdkConfig, so later calls reuse it.
            SdkConfig.downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        }
        File dir = new File(SdkConfig.downloadDir);
        // mkdirs runs only when the directory is missing; a path that exists as a plain file fails
        // both checks and gives false.
        return (dir.isDirectory() || dir.mkdirs()) && dir.canWrite();
    }
}
