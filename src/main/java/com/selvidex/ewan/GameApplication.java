/*
 * Application class that starts the QbSdk WebView environment on a background thread from
 * onCreate, so the first activity is not blocked. The init callbacks only log, including whether
 * that core is in use.
 */
package com.selvidex.ewan;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.zennolio.game.sdk.XXApplication;

/**
 * 游戏的Application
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
        // 在子线程初始化X5内核
        startX5InitThread();
    }

    private void startX5InitThread() {
        // A plain thread is started once per process. Nothing waits for it, so the activity may
        // create its WebView before the init finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initX5Sdk();
            }
        }).start();
    }

    private void initX5Sdk() {
        // Both callbacks only log. The boolean reports whether the QbSdk core, not the system
        // WebView, is active.
        QbSdk.initX5Environment(GameApplication.this, new QbSdk.PreInitCallback() {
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
