/*
 * Bind-query listener that keeps the bridge, Activity, SuperRoleBindInfo and the game's bind
 * listener. Its three outcomes each go to JniLib1526443865.cV with their own integer.
 * BindCancelRunner reads its listener field to report a cancelled bind.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;

import com.bangcle.andJni.JniLib1526443865;

class RoleBindQueryListener implements SuperQueryRoleBindDataListener {
    final ChannelBridge bridge;
    final Activity activity;
    final SuperRoleBindInfo bi;
    final SuperRoleBindListener listener;

    RoleBindQueryListener(ChannelBridge in, Activity ac, SuperRoleBindInfo bi, SuperRoleBindListener li) {
        this.bridge = in;
        this.activity = ac;
        this.bi = bi;
        this.listener = li;
    }

    @Override
    public void queryFailed(String errorMessage) {
        JniLib1526443865.cV(new Object[]{this, errorMessage, 191});
    }

    @Override
    public void roleBinded() {
        JniLib1526443865.cV(new Object[]{this, 192});
    }

    @Override
    public void roleUnbind() {
        JniLib1526443865.cV(new Object[]{this, 193});
    }
}
