/*
 * Login listener that keeps the bridge and the Activity. Each of its five callbacks passes its
 * arguments to JniLib1526443865.cV with its own integer. The runner classes LoginCancelRunner,
 * LoginFailRunner, LoginSuccessRunner, NoticeSwitchRunner and SwitchSuccessRunner read its bridge
 * and activity fields.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;

import com.bangcle.andJni.JniLib1526443865;

class LoginListenerAdapter implements SuperLoginListener {
    final ChannelBridge bridge;
    final Activity activity;

    LoginListenerAdapter(ChannelBridge in, Activity ac) {
        this.bridge = in;
        this.activity = ac;
    }

    @Override
    public void onLoginCancel() {
        JniLib1526443865.cV(new Object[]{this, 225});
    }

    @Override
    public void onLoginFail(String em) {
        JniLib1526443865.cV(new Object[]{this, em, 226});
    }

    @Override
    public void onLoginSuccess(SuperLogin superLogin) {
        JniLib1526443865.cV(new Object[]{this, superLogin, 227});
    }

    @Override
    public void onNoticeGameToSwitchAccount() {
        JniLib1526443865.cV(new Object[]{this, 228});
    }

    @Override
    public void onSwitchAccountSuccess(SuperLogin superLogin) {
        JniLib1526443865.cV(new Object[]{this, superLogin, 229});
    }
}
