/*
 * Callback that keeps the bridge, the game's bind-query listener and a Context. Its outcomes go to
 * JniLib1526443865.cV. QueryBindedRunner, QueryUnbindRunner and QueryFailedRunner call the stored
 * queryListener.
 */
package cn.mibetia.supersdk.channel2;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class QueryRoleBindCallback implements Callback {
    final ChannelBridge bridge;
    final SuperQueryRoleBindDataListener queryListener;
    final Context context;

    QueryRoleBindCallback(ChannelBridge in, SuperQueryRoleBindDataListener listener, Context cx) {
        this.bridge = in;
        this.queryListener = listener;
        this.context = cx;
    }

    @Override
    public void onFail(int ei, String em) {
        JniLib1526443865.cV(new Object[]{this, ei, em, 198});
    }

    @Override
    public void onSuccess(Response rp) {
        JniLib1526443865.cV(new Object[]{this, rp, 199});
    }
}
