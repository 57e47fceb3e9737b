/*
 * Records crashes. Building the single instance makes it the default uncaught exception handler,
 * clears the log folder on external storage and creates an empty timestamped log file there. When
 * an exception goes uncaught, uncaughtException writes a logcat dump followed by the stack trace
 * to a crash file in the external root. It then always hands the exception to the handler
 * installed before. getApp is the only way to get the instance because the constructor is private.
 */
package com.zennolio.gamesdk;

import android.app.Application;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.base.XxPhoneBaseInfoHelper;
import com.zennolio.gamesdk.net.status.XxBaseInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 记录未捕获异常的崩溃日志
 */
public class XxMobilePlatformApplication extends Application implements Thread.UncaughtExceptionHandler {
    private static final boolean DEBUG = false;
    private static final String TAG = "XinXin.App";
    private static XxMobilePlatformApplication app = null;
    private Thread.UncaughtExceptionHandler originalHandler;

    public static XxMobilePlatformApplication getApp() {
        if (app == null) {
            app = new XxMobilePlatformApplication();
        }
        return app;
    }

    private XxMobilePlatformApplication() {
        // Read before replacing the default, so the earlier handler can still be called after the
        // crash file is written.
        originalHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        try {
            // Clears the log folder first. If that folder cannot be created, getPath on null
            // throws and the catch only logs it.
            CommonFunctionUtils.deleteSubFile(getLogExternalRoot().getPath());
            File fold = getLogExternalRoot();
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd_HH.mm.ss.SSS", Locale.getDefault());

            // The name is xx, then the local time in the pattern yyyy-MM-dd_HH.mm.ss.SSS, then
            // .log. The stream is closed at once, which leaves an empty file.
            String fileName = "xx" + sdf.format(new Date())
                    + ".log";
            File file = new File(fold, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            PrintStream ps = new PrintStream(fos);
            ps.close();
        } catch (Exception ex) {
            Log.e(TAG, "Can not initialize log output", ex);
        }
    }

    /**
     * Returns the com.zennolio.mobile folder under external storage, creating it if needed, or
     * null when it cannot be created.
     */
    private File getExternalRoot() {
        File retVal = Environment.getExternalStorageDirectory();
        if (retVal != null) {
            retVal = new File(retVal, "com.zennolio.mobile");
            if (!retVal.exists()) {
                if (!retVal.mkdirs()) {
                    retVal = null;
                }
            }
        }
        return retVal;
    }

    /**
     * Same as getExternalRoot, but for its log subfolder.
     */
    private File getLogExternalRoot() {
        File retVal = Environment.getExternalStorageDirectory();
        if (retVal != null) {
            retVal = new File(retVal, "com.zennolio.mobile"
                    + File.separator + "log");
            if (!retVal.exists()) {
                if (!retVal.mkdirs()) {
                    retVal = null;
                }
            }
        }
        return retVal;
    }

    public boolean isExternalStorageEnough(long desSize) {
        boolean retval = false;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File root = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(root.getPath());
            long bSize = sf.getBlockSize();
            long bAvailableCount = sf.getAvailableBlocks();
            // The comparison is strict. With 4096-byte blocks and 1000 available, 4,096,000 bytes
            // are free: a request of 4,095,999 passes and 4,096,000 fails. Unmounted storage gives
            // false.
            if (desSize < bAvailableCount * bSize) {
                retval = true;
            } else {
                retval = false;
            }
        }
        return retval;
    }

    private void logcat(PrintWriter ps) {
        try {
            ArrayList<String> commandLine = new ArrayList<String>();
            // The arguments run logcat -d -v long *:V, which dumps the current buffer and exits,
            // uses the long format and includes every tag at verbose level.
            commandLine.add("logcat");
            commandLine.add("-d");
            commandLine.add("-v");
            commandLine.add("long");
            commandLine.add("*:V");

            Process process = Runtime.getRuntime().exec(
                    commandLine.toArray(new String[commandLine.size()]));
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));

            String line;
            String lineSeparator = System.getProperty("line.separator");
            // Copies line by line with the platform separator. An IOException ends the copy
            // silently and keeps what was already written.
            while ((line = bufferedReader.readLine()) != null) {
                ps.append(line);
                ps.append(lineSeparator);
            }
            bufferedReader.close();
        } catch (IOException e) {
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // The crash file goes in the external root and is named crash_, the phone id from
            // XxBaseInfo.gContext, an underscore, the time and .html. The logcat dump comes first
            // and the stack trace last.
            File fold = getExternalRoot();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss.SSS", Locale.CHINA);
            String fileName = "crash_" + XxPhoneBaseInfoHelper.getPhoneId(XxBaseInfo.gContext)
                    + "_"
                    + sdf.format(new Date()) + ".html";
            File file = new File(fold, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            PrintWriter ps = new PrintWriter(fos);

            logcat(ps);
            ex.printStackTrace(ps);
            ps.close();
        } catch (Exception ex2) {
        } finally {
            // Runs even when writing the file fails, so the earlier handler always receives the
            // original thread and exception.
            if (originalHandler != null) {
                originalHandler.uncaughtException(thread, ex);
            }
        }
    }
}
