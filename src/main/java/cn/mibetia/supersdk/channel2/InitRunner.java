/*
 * Runnable that starts the bridge's private initInternal with the stored Activity, InitInfo and
 * listener. It goes through ChannelBridge.invokeInitInternal, so the init can be posted to another
 * thread or handler.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;

class InitRunner implements Runnable {
    final ChannelBridge bridge;
    final Activity activity;
    final InitInfo id;
    final SuperInitListener listener;

    InitRunner(ChannelBridge in, Activity ac, InitInfo ii, SuperInitListener ll) {
        this.bridge = in;
        this.activity = ac;
        this.id = ii;
        this.listener = ll;
    }

    @Override
    public void run() {
        ChannelBridge.invokeInitInternal(this.bridge, this.activity, this.id, this.listener);
    }
}
