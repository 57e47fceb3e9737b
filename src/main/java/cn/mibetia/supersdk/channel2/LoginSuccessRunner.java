/*
 * Shows the adapter Activity's floating view, logs, then gives the SuperLogin to the bridge's
 * loginListener. The last step happens only when loginListener is non-null; the float and log
 * happen in every case.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.ewanfloat.FloatManager;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.util.SdkLog;

class LoginSuccessRunner implements Runnable {
    final LoginListenerAdapter loginAdapter;
    final SuperLogin superLogin;

    LoginSuccessRunner(LoginListenerAdapter loginAdapter, SuperLogin superLogin) {
        this.loginAdapter = loginAdapter;
        this.superLogin = superLogin;
    }

    @Override
    public void run() {
        FloatManager.getInstance(this.loginAdapter.activity).show();
        SdkLog.logErrorMessage(ChannelBridge.TAG, "Login Callback onLoginSuccess");
        if (this.loginAdapter.bridge.loginListener != null) {
            this.loginAdapter.bridge.loginListener.onLoginSuccess(this.superLogin);
        }
    }
}
