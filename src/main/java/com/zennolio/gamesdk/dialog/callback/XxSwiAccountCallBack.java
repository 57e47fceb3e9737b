/*
 * Two outcomes of the login countdown dialog, of which exactly one is reported: the countdown
 * ended, or a switch was asked for.
 */
package com.zennolio.gamesdk.dialog.callback;

/**
 * 自动登录倒计时：倒计时结束自动登录，或切换账号
 */
public interface XxSwiAccountCallBack {
    void timeOutLogin();

    void swiAccount();
}
