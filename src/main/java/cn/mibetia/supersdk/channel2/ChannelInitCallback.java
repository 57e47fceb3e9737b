/*
 * Init callback that captures the bridge, InitInfo, a ResponseInit, the Activity and the game's
 * init listener. onResult passes the result code and message to JniLib1526443865.cV.
 * ChannelInitListener reaches the stored listener through its channelInitCallback field.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;

import cn.mibetia.supersdk.listener.InitCallback;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import com.bangcle.andJni.JniLib1526443865;

class ChannelInitCallback implements InitCallback {
    final ChannelBridge bridge;
    final InitInfo id;
    final ResponseInit responseInit;
    final Activity activity;
    final SuperInitListener listener;

    ChannelInitCallback(ChannelBridge in, InitInfo ii, ResponseInit ri, Activity ac, SuperInitListener sil) {
        this.bridge = in;
        this.id = ii;
        this.responseInit = ri;
        this.activity = ac;
        this.listener = sil;
    }

    @Override
    public void onResult(int ei, String em) {
        JniLib1526443865.cV(new Object[]{this, ei, em, 211});
    }
}
