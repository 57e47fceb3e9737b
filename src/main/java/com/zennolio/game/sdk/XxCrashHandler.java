/*
 * Replaces the process-wide default handler for uncaught exceptions with one shared instance.
 * getInstance creates it lazily, and init swaps it in while keeping the handler it replaced. Each
 * crash is logged with its thread name and then forwarded to that kept handler.
 */
package com.zennolio.game.sdk;

import android.app.Application;
import android.util.Log;

/**
 * Logs an uncaught exception, then hands it on to the handler that was installed before.
 */
public class XxCrashHandler implements Thread.UncaughtExceptionHandler {

    private static XxCrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private XxCrashHandler() {
    }

    public static XxCrashHandler getInstance() {
        if (instance == null) {
            instance = new XxCrashHandler();
        }
        return instance;
    }

    public void init(Application application) {
        // The identity check stops a second init call from saving this object as its own
        // predecessor, which would make uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("xinxin", "crash in " + thread.getName(), ex);
        // With no earlier handler the crash is only logged and nothing more happens here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
