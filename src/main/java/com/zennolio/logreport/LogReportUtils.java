/*
 * Turns SDK events (init, login, order, pay, role data, pause and resume) into one-line text
 * messages. It sends them through SystemService's upload call, but only after initLogReport has
 * run once.
 */
package com.zennolio.logreport;

import android.app.Activity;
import android.os.Bundle;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXUserExtraData;
import com.zennolio.gamesdk.net.model.LoginReturn;
import com.zennolio.gamesdk.net.service.SystemService;

/**
 * 事件上报：登录、下单、支付、角色数据、前后台切换，经 SDK 的远程日志接口（SystemService）上报
 */
public class LogReportUtils {
    private static final String TAG = "LogReportUtils";
    private static LogReportUtils instance;
    private boolean inited = false;

    /**
     * Lazily created single instance, so every caller shares the one inited flag.
     */
    public static LogReportUtils getDefault() {
        if (instance == null) {
            instance = new LogReportUtils();
        }
        return instance;
    }

    public void initLogReport(Activity activity, Bundle savedInstanceState) {
        // The flag is set before the init message so that message itself is sent; nothing clears
        // the flag again.
        inited = true;
        report("init " + activity.getClass().getSimpleName());
    }

    public void onLoginReport(LoginReturn loginReturn) {
        // A null login result sends nothing. The order, pay and role methods read their argument
        // directly and need it non-null.
        if (loginReturn != null) {
            // Example: uid 42 and ret 1 give "login uid:42 ret:1".
            report("login uid:" + loginReturn.getUid() + " ret:" + loginReturn.getRet());
        }
    }

    public void onOrderReport(XXPayParams params) {
        report("order " + params.getOrderID() + " price:" + params.getPrice());
    }

    public void onPayReport(XXPayParams params, boolean isSuccess) {
        report("pay " + params.getOrderID() + " price:" + params.getPrice() + " success:" + isSuccess);
    }

    public void onSubmitExtendDataReport(XXUserExtraData extraData) {
        report("role dataType:" + extraData.getDataType() + " server:" + extraData.getServerID()
                + " role:" + extraData.getRoleID() + " level:" + extraData.getRoleLevel());
    }

    public void onPauseReport(Activity activity) {
        report("pause");
    }

    public void onResumeReport(Activity activity) {
        report("resume");
    }

    private void report(String log) {
        // 初始化之前（游戏尚未 initSDK）不上报
        if (inited) {
            SystemService.getInstance().upInfoToServerThread(TAG, log);
        }
    }
}
