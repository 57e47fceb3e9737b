/*
 * Shows, through DialogHelper.showMessage on the stored Activity, a message asking the user to
 * check the network or restart the game.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;

class NetworkAlertRunner implements Runnable {
    final ChannelBridge bridge;
    final Activity activity;

    NetworkAlertRunner(ChannelBridge in, Activity ac) {
        this.bridge = in;
        this.activity = ac;
    }

    @Override
    public void run() {
        DialogHelper.showMessage(this.activity, "网络异常,请检查网络或重启游戏");
    }
}
