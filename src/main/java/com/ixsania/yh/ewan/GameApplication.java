/*
 * Starts the X5 browser core when the process starts, so the game activity's WebView can use it.
 * The work runs on a separate thread, so application start is not blocked, and both callbacks only
 * log whether the core and views finished and whether the X5 core is active.
 */
package com.ixsania.yh.ewan;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

public class GameApplication extends Application {
    private static final String TAG = "SuperH5";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startX5Init();
    }

    /**
     * Nothing waits for this thread, so the activity may create its WebView before X5
     * initialisation has finished.
     */
    private void startX5Init() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                initX5Environment();
            }
        }).start();
    }

    private void initX5Environment() {
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.d(TAG, "initX5Environment onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                Log.d(TAG, "initX5Environment onViewInitFinished: " + isX5Core);
            }
        });
    }
}
