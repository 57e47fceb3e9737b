package cn.mibetia.supersdk.channel2;

import android.app.Activity;
import android.content.Intent;

import cn.mibetia.supersdk.activity.RegisterActivity;

class RegisterOpener implements Runnable {
    final ChannelBridge bridge;
    final Activity activity;
    final String id;

    RegisterOpener(ChannelBridge in, Activity ac, String str) {
        this.bridge = in;
        this.activity = ac;
        this.id = str;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity, RegisterActivity.class);
        intent.setFlags(268435456);
        intent.setFlags(67108864);
        // RegisterActivity reads the open id under the key "trans_openid".
        intent.putExtra("trans_openid", this.id);
        this.activity.startActivity(intent);
        return ;
    }
}
