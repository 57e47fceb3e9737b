/*
 * Callback that keeps the bridge, Activity, InitInfo and init listener for handling an init
 * response. onFail passes the code and message to JniLib1526443865.cV and onSuccess passes the
 * Response, each with its own integer.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class InitResponseCallback implements Callback {
    final ChannelBridge bridge;
    final Activity activity;
    final InitInfo id;
    final SuperInitListener listener;

    InitResponseCallback(ChannelBridge in, Activity ac, InitInfo ii, SuperInitListener sl) {
        this.bridge = in;
        this.activity = ac;
        this.id = ii;
        this.listener = sl;
    }

    @Override
    public void onFail(int ei, String em) {
        JniLib1526443865.cV(new Object[]{this, ei, em, 220});
    }

    @Override
    public void onSuccess(Response rp) {
        JniLib1526443865.cV(new Object[]{this, rp, 221});
    }
}
