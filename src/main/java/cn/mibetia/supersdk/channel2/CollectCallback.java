/*
 * Callback that keeps the bridge, the CollectInfo being reported and the Activity. onFail passes
 * the error code and message to JniLib1526443865.cV, and onSuccess passes the Response, each with
 * its own integer.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class CollectCallback implements Callback {
    final ChannelBridge bridge;
    final CollectInfo collectInfo;
    final Activity activity;

    CollectCallback(ChannelBridge in, CollectInfo ci, Activity ac) {
        this.bridge = in;
        this.collectInfo = ci;
        this.activity = ac;
    }

    @Override
    public void onFail(int ei, String em) {
        JniLib1526443865.cV(new Object[]{this, ei, em, 189});
    }

    @Override
    public void onSuccess(Response rp) {
        JniLib1526443865.cV(new Object[]{this, rp, 190});
    }
}
