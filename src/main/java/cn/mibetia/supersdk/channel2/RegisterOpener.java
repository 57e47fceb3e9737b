/*
 * Starts RegisterBakActivity from the stored Activity, passing the open id as an extra under
 * RegisterBakActivity.OPENID_TAG_KEY.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;
import android.content.Intent;

import cn.mibetia.supersdk.activity.RegisterBakActivity;

class RegisterOpener implements Runnable {
    final ChannelBridge bridge;
    final Activity activity;
    final String id;

    RegisterOpener(ChannelBridge in, Activity ac, String openId) {
        this.bridge = in;
        this.activity = ac;
        this.id = openId;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity, RegisterBakActivity.class);
        // setFlags replaces any flags already on the Intent, so it must come before addFlags; the
        // reverse order would drop FLAG_ACTIVITY_CLEAR_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(RegisterBakActivity.OPENID_TAG_KEY, this.id);
        this.activity.startActivity(intent);
    }
}
