/*
 * Calls onLoginCancel on the bridge's loginListener, which must be set when run executes.
 */
package cn.mibetia.supersdk.channel2;

class LoginCancelRunner implements Runnable {
    final LoginListenerAdapter loginAdapter;

    LoginCancelRunner(LoginListenerAdapter loginListenerAdapter) {
        this.loginAdapter = loginListenerAdapter;
    }

    @Override
    public void run() {
        this.loginAdapter.bridge.loginListener.onLoginCancel();
    }
}
