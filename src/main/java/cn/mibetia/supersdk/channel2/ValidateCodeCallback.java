/*
 * Callback that keeps the bridge, the game's ValidateCodeListener and a Context. Both outcomes go
 * to JniLib1526443865.cV. ValidateSuccessRunner and ValidateFailRunner call the stored
 * validateListener.
 */
package cn.mibetia.supersdk.channel2;

import android.content.Context;

import cn.mibetia.supersdk.listener.ValidateCodeListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class ValidateCodeCallback implements Callback {
    final ChannelBridge bridge;
    final ValidateCodeListener validateListener;
    final Context context;

    ValidateCodeCallback(ChannelBridge in, ValidateCodeListener li, Context cx) {
        this.bridge = in;
        this.validateListener = li;
        this.context = cx;
    }

    @Override
    public void onFail(int ei, String em) {
        JniLib1526443865.cV(new Object[]{this, ei, em, 194});
    }

    @Override
    public void onSuccess(Response rp) {
        JniLib1526443865.cV(new Object[]{this, rp, 195});
    }
}
