/*
 * Logging front end. logVerbose, logInfo, logWarning and logError build messages with
 * String.format and write to android.util.Log only when DEBUG is true. The exception, message and
 * tag helpers pass their arguments to JniLib1526443865. DEBUG is fixed once at class load from
 * isDebugEnabled, so a later change in debug state has no effect.
 */
package cn.mibetia.supersdk.util;

import android.util.Log;

import com.bangcle.andJni.JniLib1526443865;

public class SdkLog {

    private static final int maxTagLength = 23;

    /**
     * Computed from the literal, which is 9 characters long. It matches logPrefix only while the
     * two literals stay identical.
     */
    private static final int prefixLength = "SuperSDK_".length();

    private static final String logPrefix = "SuperSDK_";

    /**
     * Static fields initialise in textual order, so this native check runs once, when the class
     * first loads.
     */
    private static final boolean DEBUG = isDebugEnabled();

    public static void logException(String tag, String msg, Throwable tr) {
        JniLib1526443865.cV(new Object[]{tag, msg, tr, 761});
    }

    public static void logVerbose(String tag, String format, Object... args) {
        // Formatting happens only when DEBUG is set, so a bad format string throws only in debug
        // mode. This method writes at debug level, not at verbose level.
        if(DEBUG) Log.d(tag, String.format(format, args));
    }


    public static void logInfo(String tag, String format, Object... args) {
        if(DEBUG) Log.i(tag, String.format(format, args));
    }


    public static void logWarning(String tag, String format, Object... args) {
        if(DEBUG) Log.w(tag, String.format(format, args));
    }

    private static boolean isDebugEnabled() {
        return JniLib1526443865.cZ(new Object[]{762});
    }

    public static void logDebug(String msg, String tag) {
        JniLib1526443865.cV(new Object[]{msg, tag, 763});
    }

    public static void logError(String tag, String format, Object... args) {
        if(DEBUG) Log.e(tag, String.format(format, args));
    }

    public static void logErrorMessage(String msg, String tag) {
        JniLib1526443865.cV(new Object[]{msg, tag, 764});
    }

    public static void logInfoMessage(String msg, String tag) {
        JniLib1526443865.cV(new Object[]{msg, tag, 765});
    }

    public static String makeLogTag(String tag) {
        return (String) JniLib1526443865.cL(new Object[]{tag, 766});
    }

    public static void logWarnMessage(String msg, String tag) {
        JniLib1526443865.cV(new Object[]{msg, tag, 767});
    }
}
