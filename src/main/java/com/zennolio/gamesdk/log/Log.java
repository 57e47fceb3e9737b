/*
 * Passes SDK info and error messages straight to the Android log under the given tag.
 */
package com.zennolio.gamesdk.log;

/**
 * SDK 日志，交给 android.util.Log
 */
public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
