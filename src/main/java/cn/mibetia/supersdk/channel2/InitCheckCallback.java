/*
 * Callback that keeps the bridge, a force flag, the Activity, InitInfo and init listener. These
 * are the same values ChannelBridge.initAfterCheck takes. Success and failure each go to
 * JniLib1526443865.cV with their own integer.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class InitCheckCallback implements Callback {
    final ChannelBridge bridge;
    final boolean force;
    final Activity activity;
    final InitInfo initInfo;
    final SuperInitListener listener;

    InitCheckCallback(ChannelBridge in, boolean force, Activity ac, InitInfo ii, SuperInitListener sil) {
        this.bridge = in;
        this.force = force;
        this.activity = ac;
        this.initInfo = ii;
        this.listener = sil;
    }

    @Override
    public void onFail(int ei, String em) {
        JniLib1526443865.cV(new Object[]{this, ei, em, 214});
    }

    @Override
    public void onSuccess(Response rp) {
        JniLib1526443865.cV(new Object[]{this, rp, 215});
    }
}
