/*
 * Three hooks that match an Application's attachBaseContext, onCreate and onConfigurationChanged;
 * in the usual Android order the base Context arrives before onTwProxyCreate.
 */
package com.zennolio.game.sdk;

import android.content.Context;
import android.content.res.Configuration;

/**
 * An application proxy named in the meta-data (XINXIN_APPLICATION_PROXY_NAME or
 * TW_Game_Application); XXApplication's lifecycle reaches it through XXSDK.
 */
public interface XXApplicationListener {

    void onTwProxyAttachBaseContext(Context base);

    void onTwProxyCreate();

    void onTwProxyConfigurationChanged(Configuration newConfig);
}
