/*
 * Hands the app's process lifecycle to the XXSDK singleton. Android calls attachBaseContext before
 * onCreate, so XXSDK has already loaded its config and built its application listeners when
 * onAppCreate forwards the create event to them; configuration changes are forwarded the same way.
 */
package com.zennolio.game.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

public class XXApplication extends Application {
    private String jrttAppId = "";


    @Override
    public void onCreate() {
        super.onCreate();

        Log.i("xinxin", "application onAppCreate");
        // Also stores this Application for later channel lookups.
        XXSDK.getInstance().onAppCreate(this);

        XxCrashHandler.getInstance().init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        Log.i("xinxin", "application attachBaseContext");

        XXSDK.getInstance().onAppAttachBaseContext(this, base);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i("xinxin", "application onConfigurationChanged");

        XXSDK.getInstance().onAppConfigurationChanged(this, newConfig);
    }


    @Override
    public void onTerminate() {
        super.onTerminate();

        Log.i("xinxin", "application onTerminate");
    }
}
