/*
 * Callback that keeps the bridge, the game's RoleBindListener and a Context. Both outcomes go to
 * JniLib1526443865.cV. RoleBindSuccessRunner and RoleBindFailRunner call the stored roleListener.
 */
package cn.mibetia.supersdk.channel2;

import android.content.Context;

import cn.mibetia.supersdk.listener.RoleBindListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class RoleBindCallback implements Callback {
    final ChannelBridge bridge;
    final RoleBindListener roleListener;
    final Context context;

    RoleBindCallback(ChannelBridge in, RoleBindListener li, Context cx) {
        this.bridge = in;
        this.roleListener = li;
        this.context = cx;
    }

    @Override
    public void onFail(int ei, String em) {
        JniLib1526443865.cV(new Object[]{this, ei, em, 196});
    }

    @Override
    public void onSuccess(Response rp) {
        JniLib1526443865.cV(new Object[]{this, rp, 197});
    }
}
