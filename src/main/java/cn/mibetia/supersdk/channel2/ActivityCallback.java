/*
 * Callback that keeps a ChannelBridge and an Activity for its result handler. Both onFail and
 * onSuccess put this object, their arguments and their own fixed integer into an array and pass it
 * to JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class ActivityCallback implements Callback {
    final ChannelBridge bridge;
    final Activity activity;

    ActivityCallback(ChannelBridge in, Activity ac) {
        this.bridge = in;
        this.activity = ac;
    }

    @Override
    public void onFail(int ei, String em) {
        JniLib1526443865.cV(new Object[]{this, ei, em, 222});
    }

    @Override
    public void onSuccess(Response rp) {
        JniLib1526443865.cV(new Object[]{this, rp, 223});
    }
}
