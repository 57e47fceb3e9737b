/*
 * Pay callback that keeps the bridge, a Handler, the Activity and the game's pay listener. Both
 * outcomes go to JniLib1526443865.cV. PayDialogRunner and PayMessageRunner read its bridge,
 * activity and payListener fields.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;
import android.os.Handler;

import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class PayCallback implements Callback {
    final ChannelBridge bridge;
    final Handler handler;
    final Activity activity;
    final SuperPayListener payListener;

    PayCallback(ChannelBridge in, Handler h, Activity ac, SuperPayListener spl) {
        this.bridge = in;
        this.handler = h;
        this.activity = ac;
        this.payListener = spl;
    }

    @Override
    public void onFail(int ei, String em) {
        JniLib1526443865.cV(new Object[]{this, ei, em, 236});
    }

    @Override
    public void onSuccess(Response rp) {
        JniLib1526443865.cV(new Object[]{this, rp, 237});
    }
}
