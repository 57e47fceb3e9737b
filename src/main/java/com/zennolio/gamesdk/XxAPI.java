/*
 * Single entry point that a game calls for this SDK. Almost every method forwards to the
 * `XxConnectSDK` singleton, which does the channel-specific work for init, login, logout, pay,
 * exit and every Activity lifecycle callback. Account, session, UID and orientation queries go
 * instead to `XxControlCenter`. Role-data reporting is the only logic done here. It forwards the
 * data to `XinxinUser` for non-Xinxin channels, then posts a signed form to the report server for
 * data types 0–5 and hands the same data to `LogReportUtils`. The lifecycle hooks must be called
 * from every game Activity so the channel SDK sees each event.
 */
package com.zennolio.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.XXUserExtraData;
import com.zennolio.game.sdk.XxSDKCallBack;
import com.zennolio.game.sdk.connect.XxConnectSDK;
import com.zennolio.game.sdk.plugin.XinxinUser;
import com.zennolio.game.sdk.utils.XXHttpUtils;
import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.fragmentdialog.XxExitDiglogFragment;
import com.zennolio.gamesdk.net.http.XxHttpUtils;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.net.utilss.MD5;
import com.zennolio.gamesdk.statistics.util.ToastUtils;
import com.zennolio.gamesdk.submitdata.SubmitData;
import com.zennolio.gamesdk.utils.SystemUtil;
import com.zennolio.logreport.LogReportUtils;

/**
 * SDK对外功能接口的定义.
 */
public class XxAPI {
    /**
     * 屏幕正常竖屏
     */
    public static final int SCREEN_ORIENTATION_PORTRAIT = 0;
    /**
     * 屏幕正常横屏
     */
    public static final int SCREEN_ORIENTATION_LANDSCAPE = 1;
    /**
     * 根据传感器自动旋转
     */
    public static final int SCREEN_ORIENTATION_AUTO = 2;

    /**
     * SDK版本号
     */
    private final String mVersion = "v38.2.2";
    /**
     * XXSdkAPI 全局唯一实例
     */
    private static XxAPI mInstance = null;

    /**
     * 是否继承了多个act的渠道，默认false
     */
    private boolean mIsMoreAct = false;

    /**
     * Private so that instances come only from `getInstance`.
     */
    private XxAPI() {

    }

    /**
     * SDK单例模式下的获取实例接口.
     *
     * @return XxAPI的实例
     */
    public static XxAPI getInstance() {
        // Created lazily on the first call and reused afterwards; there is no synchronization
        // around the check.
        if (mInstance == null) {
            mInstance = new XxAPI();
        }
        return mInstance;
    }


    /**
     * 初始化SDK.
     *
     * @param activity 当前activity
     * @param bundle   初始化参数
     * @param listener 回调接口实现类，接口的返回结果都在此回调实例的相应方法中返回
     */
    public void initSDK(Activity activity, Bundle bundle, XxSDKCallBack listener) {
        XxConnectSDK.getInstance().initSDK(activity, bundle, listener);
    }


    /**
     * 用户登录，网络可用时才会发起登录.
     */
    public void login(Activity activity) {
        // When the network is unavailable the call returns silently, with no callback or message
        // to the game.
        if (CommonFunctionUtils.isNetWorkAvailable(activity)) {
            XxConnectSDK.getInstance().sdkLogin(activity);
        }
    }


    /**
     * 用户登出.
     */
    public void logout(Activity activity) {
        XxConnectSDK.getInstance().sdkLogout(activity);
    }


    /**
     * 弹出内置的退出确认框.
     *
     * @param activity 当前activity
     */
    public void exit(Activity activity, XxExitDiglogFragment.XxExitListener exitListener) {
        // Shows the SDK's own exit dialog. The chosen action is reported through `exitListener`,
        // unlike `exit(Activity)`, which just tells the channel SDK the game is exiting.
        XxExitDiglogFragment fragment = new XxExitDiglogFragment(exitListener);
        fragment.show(activity.getFragmentManager(), "退出确认");
    }

    /**
     * 游戏退出时的接口调用,该接口用来通知SDK游戏退出.
     *
     * @param activity
     */

    public void exit(Activity activity) {
        XxConnectSDK.getInstance().sdkExit(activity);
    }

    /**
     * 游戏上报角色数据的接口，游戏统计角色相关信息的接口.
     *
     * @param activity
     * @param extraData 封装了需要上传的角色相关参数的实体.
     */
    public void submitExtendData(Activity activity, XXUserExtraData extraData) {
        // On non-Xinxin channels the data also goes to `XinxinUser`. This happens before the range
        // check, so it runs even for a data type that is rejected below.
        if (!XxConnectSDK.getInstance().isXinxin()) {
            XinxinUser.getInstance().submitExtraData(extraData);
        }

        // Valid types are 0 through 5 inclusive. For example, type 3 is posted, while 6 or -1 only
        // shows an error toast and sends nothing.
        if (extraData.getDataType() >= 0 && extraData.getDataType() <= 5) {
            // Seconds since the epoch, used both as the `time` field and in `sign` = MD5(appId +
            // time).
            long time = System.currentTimeMillis() / 1000;
            //XX游上报
            XxHttpUtils.getInstance().post().url("https://poster.sdk-server.example/face/andUserInfo.php")
                    .addParams("appid", XxBaseInfo.gAppId)
                    .addParams("mtype", XxBaseInfo.gChannelId)
                    .addParams("agent_id", CommonFunctionUtils.getAgentId(XxBaseInfo.gContext))
                    .addParams("site_id", CommonFunctionUtils.getSiteId(XxBaseInfo.gContext))
                    .addParams("userid", XXSDK.getInstance().getUser() == null ? "nologin" : XXSDK.getInstance().getUser().getUserID() + "")
                    .addParams("dataType", extraData.getDataType() + "")
                    .addParams("serverID", extraData.getServerID())
                    .addParams("serverName", extraData.getServerName())
                    .addParams("roleID", extraData.getRoleID())
                    .addParams("roleName", extraData.getRoleName())
                    .addParams("roleLevel", extraData.getRoleLevel())
                    .addParams("moneyNum", extraData.getMoneyNum())
                    .addParams("time", time + "")
                    .addParams("sign", MD5.getMD5String(XxBaseInfo.gAppId + time))
                    .addParams("imei", XxBaseInfo.gIMEI)
                    .addParams("model", SystemUtil.getSystemModel())
                    .build().execute();
            // The log report runs right after the asynchronous post is started, independent of its
            // outcome.
            LogReportUtils.getDefault().onSubmitExtendDataReport(extraData);
        } else {
            ToastUtils.toastShow(activity, "error datatype:" + extraData.getDataType() + "!上报数据datatype不能大于5也不能小于0");
        }
    }

    /**
     * Payment is delegated entirely to the channel SDK, which decides which UI or flow to use.
     */
    public void pay(Activity activity, XXPayParams params) {
        XxConnectSDK.getInstance().sdkPay(activity, params);
    }

    public String getAccountName(Context context) {
        return XxControlCenter.getInstance().getAccount(context);
    }

    /**
     * Stores the choice via `XxControlCenter`, which maps the `SCREEN_ORIENTATION_*` constants to
     * Android values. Unknown values fall back to sensor rotation.
     */
    public void setScreenOrientation(int orientation) {
        XxControlCenter.getInstance().setScreenOrientation(orientation);
    }

    /**
     * Returns the logged-in user's token, or null unless both the session object and the SDK user
     * are present.
     */
    public String getSessionId(Context context) {
        return XxControlCenter.getInstance().getSessionId(context);
    }

    public String getUid() {
        return XxControlCenter.getInstance().getUserID();
    }


    /**
     * 打印当前版本号
     */
    public void printVersion() {
        Log.i("version", mVersion);
    }



    /**
     * Reads the channel ID from the manifest meta-data. Channels 56 and 122 set `mIsMoreAct` to
     * true; any other value resets it to false. The flag is then checked by the launcher hooks.
     */
    public void onLauncherCreate(Activity launcher) {
        if (XXHttpUtils.getIntFromMateData(launcher, "XINXIN_CHANNELID") == 56
                || XXHttpUtils.getIntFromMateData(launcher, "XINXIN_CHANNELID") == 122) {
            mIsMoreAct = true;
        } else {
            mIsMoreAct = false;
        }
        if (mIsMoreAct) {
        }
    }

    public void onLauncherNewIntent(Intent intent) {
        if (mIsMoreAct) {
        }
    }

    public void onLauncherResume(Activity launcher) {
        if (mIsMoreAct) {
        }
    }

    /**
     * Activity生命周期出入方法1,游戏中所有Activity的onStart()中需要调用
     */
    public void onStart() {
        XxConnectSDK.getInstance().onStart();
    }

    /**
     * Activity生命周期出入方法2,游戏中所有Activity的onCreate()中需要调用
     */
    public void onCreate(Activity activity) {
        XxConnectSDK.getInstance().onCreate(activity);
    }

    /**
     * Activity生命周期出入方法3,游戏中所有Activity的onPause()中需要调用
     */
    public void onPause(Activity activity) {
        XxConnectSDK.getInstance().onPause(activity);
    }

    /**
     * Convenience overload that passes a null Activity through to the channel SDK.
     */
    public void onPause() {
        onPause(null);
    }

    /**
     * Activity生命周期出入方法4,游戏中所有Activity的onResume()中需要调用
     */
    public void onResume(Activity activity) {
        XxConnectSDK.getInstance().onResume(activity);
    }

    /**
     * Same as `onPause()`: forwards a null Activity.
     */
    public void onResume() {
        onResume(null);
    }

    /**
     * Activity生命周期出入方法5,游戏中所有Activity的onNewIntent()中需要调用
     */
    public void onNewIntent(Intent intent) {
        XxConnectSDK.getInstance().onNewIntent(intent);
    }

    /**
     * Activity生命周期出入方法5,游戏中所有Activity的onStop()中需要调用
     */
    public void onStop() {
        XxConnectSDK.getInstance().onStop();
    }

    /**
     * Activity生命周期出入方法6,游戏中所有Activity的onDestroy()中需要调用
     */
    public void onDestroy() {
        XxConnectSDK.getInstance().onDestroy();
    }

    /**
     * Activity生命周期出入方法7,游戏中所有Activity的onRestart()中需要调用
     */
    public void onRestart() {
        XxConnectSDK.getInstance().onRestart();
    }

    /**
     * 当横竖屏改变的时候调用
     */
    public void onConfigurationChanged(Configuration newConfig) {
        XxConnectSDK.getInstance().onConfigurationChanged(newConfig);
    }

    /**
     * Activity生命周期出入方法8,游戏中所有Activity的onSaveInstanceState()中需要调用
     */
    public void onSaveInstanceState(Bundle outState) {
        XxConnectSDK.getInstance().onSaveInstanceState(outState);
    }

    /**
     * Activity生命周期出入方法9,游戏中所有Activity的onActivityResult()中需要调用
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        XxConnectSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        XxConnectSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Forwards focus changes to the channel SDK; games call it from each Activity's
     * `onWindowFocusChanged`.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        XxConnectSDK.getInstance().onWindowFocusChanged(hasFocus);
    }

    /**
     * 数据上报接口
     *
     * @param dataType
     * @param serverID
     * @param serverName
     * @param userId
     * @param roleID
     * @param roleName
     * @param roleLevel
     * @param moneyNum
     */
    public void submitData(String dataType, String serverID, String serverName, String userId, String roleID, String roleName, String roleLevel, String moneyNum) {
        // Unlike `submitExtendData`, this takes raw strings and does no range check here; all
        // handling is in `SubmitData.submit`.
        SubmitData.submit(dataType, serverID, serverName, userId, roleID, roleName, roleLevel, moneyNum);
    }

}
