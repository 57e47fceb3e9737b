/*
 * Logout listener that keeps the bridge, the game's logout listener and the Activity. Both
 * callbacks go to JniLib1526443865.cV. GameExitRunner and GamePopExitRunner call the stored
 * logoutListener directly.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogoutListener;

import com.bangcle.andJni.JniLib1526443865;

class LogoutListenerAdapter implements SuperLogoutListener {
    final ChannelBridge bridge;
    final SuperLogoutListener logoutListener;
    final Activity activity;

    LogoutListenerAdapter(ChannelBridge in, SuperLogoutListener logoutListener, Activity ac) {
        this.bridge = in;
        this.logoutListener = logoutListener;
        this.activity = ac;
    }

    @Override
    public void onGameExit() {
        JniLib1526443865.cV(new Object[]{this, 238});
    }

    @Override
    public void onGamePopExitDialog() {
        JniLib1526443865.cV(new Object[]{this, 239});
    }
}
