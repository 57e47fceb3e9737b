/*
 * Calls onNoticeGameToSwitchAccount on the bridge's loginListener, which must not be null when
 * this runs.
 */
package cn.mibetia.supersdk.channel2;

class NoticeSwitchRunner implements Runnable {
    final LoginListenerAdapter loginAdapter;

    NoticeSwitchRunner(LoginListenerAdapter loginListenerAdapter) {
        this.loginAdapter = loginListenerAdapter;
    }

    @Override
    public void run() {
        this.loginAdapter.bridge.loginListener.onNoticeGameToSwitchAccount();
    }
}
