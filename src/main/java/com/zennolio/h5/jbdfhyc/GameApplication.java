/*
 * Sets up the application by running the parent application's onCreate, then starting X5 WebView
 * kernel initialisation on a background thread. The two init callbacks only log their results, so
 * the game activity never waits on them.
 */
package com.zennolio.h5.jbdfhyc;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.zennolio.game.sdk.XXApplication;

/**
 * 游戏Application类
 */
public class GameApplication extends XXApplication {

    private static final String TAG = "SuperH5";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the parent onCreate so the parent's setup happens first.
        startX5InitThread();
    }

    /**
     * 开启子线程初始化X5
     */
    private void startX5InitThread() {
        // A plain thread keeps QbSdk initialisation off the main thread, so app startup does not
        // wait for the kernel to load.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        initX5Environment();
                    }
                }
        ).start();
    }

    /**
     * 初始化X5内核
     */
    private void initX5Environment() {
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean success) {
                Log.d(TAG, "initX5Environment onViewInitFinished: " + success);
            }

            @Override
            public void onCoreInitFinished() {
                Log.d(TAG, "initX5Environment onCoreInitFinished");
            }
        });
    }
}
