/*
 * Shows the floating view for the adapter's Activity before logging. It then passes em to the
 * bridge's loginListener. The float is shown even when that listener is null, in which case only
 * the forwarding is skipped.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.ewanfloat.FloatManager;
import cn.mibetia.supersdk.util.SdkLog;

class LoginFailRunner implements Runnable {
    final LoginListenerAdapter loginAdapter;
    final String em;

    LoginFailRunner(LoginListenerAdapter loginAdapter, String em) {
        this.loginAdapter = loginAdapter;
        this.em = em;
    }

    @Override
    public void run() {
        FloatManager.getInstance(this.loginAdapter.activity).show();
        SdkLog.logErrorMessage(ChannelBridge.TAG, "Login Callback onLoginFail");
        if (this.loginAdapter.bridge.loginListener != null) {
            this.loginAdapter.bridge.loginListener.onLoginFail(this.em);
        }
    }
}
