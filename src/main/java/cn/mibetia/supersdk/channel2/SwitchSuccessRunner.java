/*
 * Logs first and then shows the adapter Activity's floating view, the reverse of
 * LoginSuccessRunner's order. It then gives the new SuperLogin to the bridge's loginListener when
 * that listener is non-null.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.ewanfloat.FloatManager;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.util.SdkLog;

class SwitchSuccessRunner implements Runnable {
    final LoginListenerAdapter loginAdapter;
    final SuperLogin superLogin;

    SwitchSuccessRunner(LoginListenerAdapter loginAdapter, SuperLogin superLogin) {
        this.loginAdapter = loginAdapter;
        this.superLogin = superLogin;
    }

    @Override
    public void run() {
        SdkLog.logErrorMessage(ChannelBridge.TAG, "Login Callback onSwitchAccountSuccess");
        FloatManager.getInstance(this.loginAdapter.activity).show();
        if (this.loginAdapter.bridge.loginListener != null) {
            this.loginAdapter.bridge.loginListener.onSwitchAccountSuccess(this.superLogin);
        }
    }
}
