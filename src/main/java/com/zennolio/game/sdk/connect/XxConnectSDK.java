/*
 * Connects a game to the SDK and routes each operation to either the in-house flow or a
 * third-party plugin. initSDK stores app id, key, channel and device id from manifest metadata in
 * the XxBaseInfo statics, registers a listener on XXSDK, sends a one-time activation report and
 * asks the server which login platform the channel uses. That platform flag and the channel id
 * decide, through isXinxin, whether login, pay, logout and exit go to XxLoginControl and
 * XxControlCenter or to the XinxinUser and XinxinPay plugins. Every result comes back as a numeric
 * code through XXSDK.onResult to mSDKListener, which calls the game's XxSDKCallBack. initSDK must
 * run first, because the other methods read the statics and callback it sets.
 */
package com.zennolio.game.sdk.connect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.XXSDKListener;
import com.zennolio.game.sdk.XxSDKCallBack;
import com.zennolio.game.sdk.order.XXOrder;
import com.zennolio.game.sdk.order.XXOrderUtils;
import com.zennolio.game.sdk.plugin.XinxinPay;
import com.zennolio.game.sdk.plugin.XinxinUser;
import com.zennolio.game.sdk.utils.XXHttpUtils;
import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.gamesdk.XxControlCenter;
import com.zennolio.gamesdk.XxLoginControl;
import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.dialog.XxNoticeBeforeLoginDialog;
import com.zennolio.gamesdk.floatView.XxFloatView;
import com.zennolio.gamesdk.net.http.CallBackAdapter;
import com.zennolio.gamesdk.net.http.Callback;
import com.zennolio.gamesdk.net.http.XxHttpUtils;
import com.zennolio.gamesdk.net.model.BaseData;
import com.zennolio.gamesdk.net.model.CheckAccountUpgradeBean;
import com.zennolio.gamesdk.net.model.LoginReturn;
import com.zennolio.gamesdk.net.model.PaySwitchBean;
import com.zennolio.gamesdk.net.model.ShowPopImgData;
import com.zennolio.gamesdk.net.model.WxPlatform;
import com.zennolio.gamesdk.net.service.SystemService;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.net.utilss.MD5;
import com.zennolio.gamesdk.statistics.util.ToastUtils;
import com.zennolio.gamesdk.statistics.util.Util;
import com.zennolio.gamesdk.utils.Constants;
import com.zennolio.gamesdk.utils.IsFastClickUtils;
import com.zennolio.gamesdk.utils.SPUtils;
import com.zennolio.gamesdk.utils.SystemUtil;
import com.zennolio.gamesdk.widget.XxLoadingDialog;
import com.zennolio.logreport.LogReportUtils;
import com.zennolio.mobile.eventbus.PayResultEvent;
import de.greenrobot.event.EventBus;

public class XxConnectSDK {

    /**
     * Holds the runtime class name; it is sent as the source tag with error and info reports to
     * the server.
     */
    private final String TAG = getClass().toString();
    /**
     * Upper limit for params.getPrice(), checked in doPay: a price of 10001 is refused with a
     * toast, while 10000 is still paid.
     */
    private final int mMaxPrice = 10000;
    private final String THIRDPLATFORM = "0";
    private final String TWPLATFORM = "1";
    /**
     * Platform flag from the login-type response. It stays empty until getLoginType succeeds, and
     * sdkLogin will not proceed while it is empty. A value of "1" makes isXinxin true.
     */
    private String mLoginPlatformFlag = "";
    /**
     * Blocks a second order while one is being fetched. sdkPay sets it when OrderTask starts, and
     * onPostExecute clears it whether or not an order came back.
     */
    private boolean isGettingOrder = false;
    /**
     * True only after a successful login-type response; the error branch of getLoginType resets it
     * to false.
     */
    private boolean isGetLoginType = false;
    /**
     * Set when sdkLogin runs before the login type is known. The next successful getLoginType
     * response then performs the login and clears the flag.
     */
    private boolean isLoginAfter = false;
    /**
     * Params of the last sdkPay call that actually started an order. OrderTask reads this field
     * rather than its execute arguments.
     */
    private XXPayParams mPayParams;


    public XXPayParams getPayParams() {
        return mPayParams;
    }

    private static XxConnectSDK mInstance;

    /**
     * Creates the instance on the first call and returns the same one afterwards, so all the flags
     * above are shared by every caller.
     */
    public static XxConnectSDK getInstance() {

        if (mInstance == null) {
            mInstance = new XxConnectSDK();
        }
        return mInstance;
    }

    /**
     * Game callback set by initSDK. The listener calls it without a null check, so initSDK must
     * have run before XXSDK reports any result.
     */
    private static XxSDKCallBack mSDKCallBack;

    /**
     * Returns true for pay codes 10, 11 and 33 on the in-house platform once
     * Constants.ISPAYCALLBACK is set. For example, after code 10 has been delivered, a later 33 is
     * dropped here and never reaches the game.
     */
    private boolean isTanwanPayCallBack(int code) {

        if (isXinxin() && (code == 10 || code == 33 || code == 11)) {
            return Constants.ISPAYCALLBACK;
        }
        return false;
    }

    /**
     * The only place where XXSDK result codes are turned into game callbacks. Codes raised by this
     * class itself (1, 8, 10, 11, 33, 34) and codes from the plugins both arrive here.
     */
    private XXSDKListener mSDKListener = new XXSDKListener() {

        @Override
        public void onResult(int code, String message) {
            Log.i("xinxin", "code : " + code + ",message : " + message);
            if (isTanwanPayCallBack(code)) {
                return;
            }
            Log.i("xinxin", "code : " + code + ",message1 : " + message);
            switch (code) {
                case 1://初始化 成功 1
                case 2://初始化 失败 2
                    mSDKCallBack.onInitResult(code);
                    break;

                // The auto-login preference is cleared only when a context is stored. The float
                // view and the user data are removed before the game hears about the logout.
                case 8://8注销 成功8
                    if (XxBaseInfo.gContext != null) {
                        SPUtils.put(XxBaseInfo.gContext, "isautologin", false);
                    }
                    XxFloatView.getInstance().onDestroyFloatView();
                    setUserInfoNull();
                    mSDKCallBack.onLogoutResult(code);
                    break;

                case 10://支付成功 10
                case 11: // 支付失败 11
                case 33: // 支付取消 33
                    // Records that a pay result has been delivered, so isTanwanPayCallBack drops
                    // any further pay codes on the in-house platform while this flag stays true.
                    Constants.ISPAYCALLBACK = true;
                    mSDKCallBack.onPayResult(code);
                    break;

                case 34://退出成功34
                    // An exception thrown by the game's exit handler is logged here instead of
                    // passing back into XXSDK.
                    try {
                        mSDKCallBack.onExitResult(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("xinxin", "退出异常");
                    }

                    break;
                default:
                    break;
            }
        }

        @Override
        public void onAuthResult(XxUser authResult) {

            if (authResult == null || !authResult.isSuc()) {

                mSDKCallBack.onLoginResult(null, false);
                SystemService.getInstance().upErrorToServerThread(TAG, "onAuthResult(final XinxinUToken authResult) get Token fail !");
                return;
            }

            mSDKCallBack.onLoginResult(authResult, true);
            if (isXinxin()) {
                checkAccountUpgrade();
            }
            startAnnouncementDia();
        }

    };

    /**
     * setAppInfo must come first, because the activation report, the login-type request and
     * isXinxin all read the statics it fills. The listener is registered before init so that the
     * init result reaches the game. On the first call mLoginPlatformFlag is still empty, so the
     * isXinxin check here depends only on the channel id. On the in-house platform XXSDK.init is
     * skipped, and init success is raised later by getLoginType's response.
     */
    public void initSDK(Activity activity, Bundle savedInstanceState, XxSDKCallBack baseLoginCallBack) {

        Log.e("xinxin", "研发 initSDK");
        Log.e("xinxin", "activity ： " + activity);
        setAppInfo(activity);
        mSDKCallBack = baseLoginCallBack;
        XXSDK.getInstance().setSDKListener(mSDKListener);
        if (!isXinxin()) {
            XXSDK.getInstance().init(activity);
        }
        activateReport(activity);//激活上报
        getLoginType(activity);
        onCreate(savedInstanceState);
        LogReportUtils.getDefault().initLogReport(activity, savedInstanceState);
    }


    /**
     * Sends the given step as "type" to a second activation endpoint. Both outcomes only log.
     */
    private void toutiaoActivation(String step) {

        XxHttpUtils.getInstance()
                .post()
                .url("http://face.sdk-service.example/mpsw/tou_tiao_activation.php")
                .addParams("type", step)
                .build()
                .execute(new Callback<BaseData>(BaseData.class) {
                    @Override
                    protected void onError(int ret, String msg) {

                        Log.e("xinxin", "tou_tiao_activation success");
                    }

                    @Override
                    protected void onNext(BaseData t) {

                        Log.i("xinxin", "tou_tiao_activation success");
                    }
                });
    }

    /**
     * 激活上报
     */
    public void activateReport(final Context context) {

        // The flag is stored per app id, for example key "xinxinflag123" for app id "123". Once it
        // is "yes" the report is never sent again. It is written on both success and error, so a
        // failed report is not repeated. Without a network nothing is stored, so the report is
        // tried again at the next init.
        String flag = SPUtils.get(context, "xinxinflag" + XxBaseInfo.gAppId, "no") + "";
        if ("yes".equals(flag) || !Util.isNetworkConnected(context)) {
            return;
        }
        XxHttpUtils.getInstance()
                .post()
                .url("http://poster.sdk-service.example/face/tj.php")
                .addParams("gid", XxBaseInfo.gAppId)
                .addParams("aid", "")
                .addParams("sid", "")
                .addParams("type", "1")
                .addParams("step", "3")
                .addParams("rand", "")
                .addParams("cplaceid", "")
                .addParams("referer", "")
                .addParams("ref", "")
                .addParams("imei", XxBaseInfo.gIMEI)
                .addParams("model", SystemUtil.getSystemModel())
                .addParams("os", "android")
                .addParams("uid", "")
                .build()
                .execute(new Callback<BaseData>(BaseData.class) {
                    @Override
                    protected void onError(int ret, String msg) {
                        Log.e("xinxin", "activateReport onError： " + msg);
                        SPUtils.put(context, "xinxinflag" + XxBaseInfo.gAppId, "yes");
                        toutiaoActivation("3");
                    }

                    @Override
                    protected void onNext(BaseData t) {
                        Log.e("xinxin", "activateReport onNext： " + t);
                        SPUtils.put(context, "xinxinflag" + XxBaseInfo.gAppId, "yes");
                        toutiaoActivation("3");
                    }
                });
    }

    /**
     * Requires a logged-in user and a non-null gSessionObj, because both are read while the
     * request is built. The returned state is stored in XxBaseInfo.isHaveAccountUpgrade for other
     * code to read.
     */
    protected void checkAccountUpgrade() {

        XxHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("accountUp")
                .addParams("type", "1")
                .addParams("phpsessid", XXSDK.getInstance().getUser().getToken())
                .addParams("uid", XxBaseInfo.gSessionObj.getUid())
                .build()
                .execute(new Callback<CheckAccountUpgradeBean>(CheckAccountUpgradeBean.class) {
                    @Override
                    protected void onError(int ret, String msg) {
                        Log.e("xinxin", "chackAccountUpgrade onError： " + msg);
                    }

                    @Override
                    protected void onNext(CheckAccountUpgradeBean t) {
                        Log.e("xinxin", "chackAccountUpgrade onNext： " + t.getState());
                        XxBaseInfo.isHaveAccountUpgrade = t.getState();
                    }
                });


    }

    /**
     * 启动运营活动弹窗
     */
    private void startAnnouncementDia() {

        // The dialog is shown only when show equals 1. The cast of gContext to Activity holds
        // because setAppInfo stores the Activity that was passed to initSDK.
        XxHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("news")
                .addParams("device_id", Util.getDeviceParams(XxBaseInfo.gContext))
                .build()
                .execute(new CallBackAdapter<ShowPopImgData>(ShowPopImgData.class) {
                    @Override
                    protected void onNext(ShowPopImgData results) {
                        if (results.getShow() == 1) {
                            XxNoticeBeforeLoginDialog twNoticeDialog = new XxNoticeBeforeLoginDialog();
                            twNoticeDialog.show(((Activity) XxBaseInfo.gContext).getFragmentManager(), results.getUrl());
                        }
                    }
                });
    }

    private void setAppInfo(Activity activity) {

        CommonFunctionUtils.getVersionCode(activity);
        // Game id and app key come from the manifest metadata; the integer id is stored as a
        // string.
        XxBaseInfo.gAppId = XXHttpUtils.getIntFromMateData(activity, "XINXIN_GAME_ID") + "";
        XxBaseInfo.gAppKey = XXHttpUtils.getStringFromMateData(activity, "XINXIN_APP_KEY");
        XxBaseInfo.gContext = activity;
        // A missing or zero XINXIN_CHANNELID falls back to 67, so a manifest without it gives
        // channel "67", which isXinxin treats as in-house.
        XxBaseInfo.gChannelId = (XXHttpUtils.getIntFromMateData(activity, "XINXIN_CHANNELID") == 0 ? 67 : XXHttpUtils.getIntFromMateData(activity, "XINXIN_CHANNELID")) + "";
        // Clears any earlier session on each init.
        XxBaseInfo.gSessionObj = null;
        XxBaseInfo.gIMEI = SystemUtil.getDeviceId(activity);
        Log.i("xinxin", "gAppId " + XxBaseInfo.gAppId);
        Log.i("xinxin", "gChannelId " + XxBaseInfo.gChannelId);
        Log.i("xinxin", "gIMEI " + XxBaseInfo.gIMEI);
    }

    private void getLoginType(final Activity activity) {

        // Time is in seconds. The request's sign and time are replaced with MD5 of appId + time +
        // channelId; for example, app "5", time t and channel "67" sign the string "5" + t + "67".
        long time = System.currentTimeMillis() / 1000;
        XxHttpUtils.getInstance()
                .post()
                .url("http://face.sdk-service.example/mpsw/lyZt.php")
                .addDo("login")
                .overWriteSign(MD5.getMD5String(XxBaseInfo.gAppId + time + XxBaseInfo.gChannelId))
                .overWriteTime(time + "")
                .addParams("json", "1")
                .addParams("platform", XxBaseInfo.gChannelId)
                .build()
                .execute(new CallBackAdapter<WxPlatform>(WxPlatform.class) {
                    @Override
                    protected void onNext(WxPlatform result) {

                        startAnnouncementDia();
                        isGetLoginType = true;
                        mLoginPlatformFlag = result.getPlatform();
                        Log.i("xinxin", "mLoginPlatformFlag is " + mLoginPlatformFlag);
                        // Init code 1 is raised here for the in-house platform, because initSDK
                        // skipped XXSDK.init for it. On third-party platforms the init result is
                        // left to the plugin.
                        if (mLoginPlatformFlag.equals(TWPLATFORM) || isXinxin()) {
                            XXSDK.getInstance().onResult(1, "init success");
                            Log.i("xinxin", "mLoginPlatformFlag is xinxin , invoke init onresult");
                        } else {
                            Log.i("xinxin", "mLoginPlatformFlag is THIRD_PLATFORM , don't invoke init onresult, invoked by com.a.b.c.b.User");
                        }
                        // Completes a login that sdkLogin deferred while the login type was still
                        // unknown.
                        if (isLoginAfter && !TextUtils.isEmpty(mLoginPlatformFlag)) {
                            sdkLogin(activity);
                            isLoginAfter = false;
                        }

                    }

                    @Override
                    protected void onError(int ret, String msg) {
                        Log.i("xinxin", "getLoginType" + msg + "ret" + ret);
                        // The flag keeps its previous value, so a later sdkLogin triggers a new
                        // request.
                        isGetLoginType = false;
                        ToastUtils.toastShow(activity, msg);
                    }
                });
    }

    public void sdkLogin(Activity activity) {

        // Returns early when IsFastClickUtils reports a repeat call within 500 ms, before any
        // state changes.
        if (IsFastClickUtils.isFastClick(500)) {
            Log.e("xinxin", "多次点击，返回...................");
            return;
        }

        // When the login type is unknown, the method shows a toast, reports to the server, marks
        // the login as pending and fetches the type again. The login itself then runs from
        // getLoginType's response.
        if (!isGetLoginType || TextUtils.isEmpty(mLoginPlatformFlag)) {
            ToastUtils.toastShow(activity, "正在初始化，请稍后");
            SystemService.getInstance().upInfoToServerThread(TAG, "getlogin type fail");
            isLoginAfter = true;
            getLoginType(activity);
            return;
        }
        if (isXinxin()) {
            Log.e("xinxin", "新新登录");
            tanwanLogin(activity);
        } else {
            Log.e("xinxin", "第三方平台登录");
            XinxinUser.getInstance().login();
        }

    }

    private void tanwanLogin(Activity activity) {

        XxLoginControl.getInstance().login(activity, false, "");
    }

    /**
     * A call made while an order is pending only shows a toast; its params are not stored and no
     * order is placed for them.
     */
    public void sdkPay(final Activity activity, XXPayParams params) {

        Log.d("xinxin", "TWPayParams=sdkPay=" + params.toString());
        if (!isGettingOrder) {
            mPayParams = params;
            isGettingOrder = true;
            OrderTask orderTask = new OrderTask(activity);
            orderTask.execute(params);
        } else {
            ToastUtils.toastShow(activity, "订单获取中，请勿重复下单");
        }
    }

    /**
     * Shows a blocking loading dialog, fetches the order off the UI thread and then handles the
     * result on the UI thread. A null order shows a retry toast; otherwise the order is reported
     * and passed to onGetOrder.
     */
    class OrderTask extends AsyncTask<XXPayParams, Void, XXOrder> {

        private Activity activity;

        public OrderTask(Activity activity) {
            this.activity = activity;
        }

        protected void onPreExecute() {

            XxLoadingDialog.showDialogForLoading(activity, "正在下单，请稍后", false);
        }

        protected XXOrder doInBackground(XXPayParams... args) {

            // Reads mPayParams instead of args[0]. Both refer to the same object, because sdkPay
            // stores the params before execute and starts no new order until this one finishes.
            return XXOrderUtils.getOrder(activity, mPayParams);
        }

        protected void onPostExecute(XXOrder order) {

            // Cleared before the null check, so a failed order still lets the next sdkPay call
            // proceed.
            isGettingOrder = false;
            Log.d("xinxin", "==");
            XxLoadingDialog.cancelDialogForLoading();
            if (order == null) {
                ToastUtils.toastShow(activity, "下单失败，请重试");
            } else {
                LogReportUtils.getDefault().onOrderReport(mPayParams);
                onGetOrder(activity, mPayParams, order);
            }
        }
    }

    /**
     * Copies order id, extension and discount onto the caller's params object and then pays on the
     * UI thread. A null order does nothing.
     */
    public void onGetOrder(final Activity activity, final XXPayParams params, XXOrder order) {

        if (order != null) {

            params.setOrderID(order.getOrder());
            params.setExtension(order.getExtension());
            params.setDiscount(order.getDiscount());
            activity.runOnUiThread(new Runnable() {
                public void run() {

                    doPay(activity, params);
                }
            });
        }
    }

    private void doPay(final Activity activity, final XXPayParams params) {

        Log.i("xinxin", "uname=====================" + XXSDK.getInstance().getUser().getUsername());
        Log.i("xinxin", "uname=====================" + XXSDK.getInstance().getUser().getUsername());
        Log.i("xinxin", "uname=====================" + XXSDK.getInstance().getUser().getUsername());
        Log.i("xinxin", "uname=====================" + XXSDK.getInstance().getUser().getUsername());
        Log.i("xinxin", "uname=====================" + XXSDK.getInstance().getUser().getUsername());
        // The pay-switch request is signed with MD5 of appKey + time in seconds, and the time is
        // also sent as its own parameter for the server to check.
        long time = System.currentTimeMillis() / 1000;
        String sign = MD5.getMD5String(XxBaseInfo.gAppKey + time);

        XxHttpUtils.getInstance()
                .post()
                .url("http://face.sdk-service.example/mpsw/lyZt.php")
                .addDo("pay")
                .addParams("json", "1")
                .addParams("appid", XxBaseInfo.gAppId)
                .addParams("platform", XxBaseInfo.gChannelId)
                .addParams("time", time + "")
                .addParams("sign", sign)
                .addParams("version", XxBaseInfo.gVersion)
                .addParams("agent_id", CommonFunctionUtils.getAgentId(activity))
                .addParams("site_id", CommonFunctionUtils.getSiteId(activity))
                .addParams("uname", XXSDK.getInstance().getUser().getUsername())
                .build()
                .execute(new CallBackAdapter<PaySwitchBean>(PaySwitchBean.class) {
                    @Override
                    protected void onNext(PaySwitchBean result) {

                        Log.i("xinxin", "PaySwtichBean: " + result.getPlatform());
                        // The price is checked only after the server replies, so the pay-switch
                        // request is sent even for an amount that is then refused.
                        if (params.getPrice() > mMaxPrice) {
                            ToastUtils.toastShow(activity, "充值金额过大，请重新选择");
                        } else {
                            // The in-house platform, or any server platform value other than "0",
                            // goes to XxControlCenter with that value. For example, a third-party
                            // channel that receives "2" still pays through tanwanPay("2"). Only a
                            // third-party channel that receives "0" uses the XinxinPay plugin.
                            if (isXinxin() || !"0".equals(result.getPlatform())) {
                                tanwanPay(activity, result.getPlatform());
                            } else {
                                XinxinPay.getInstance().pay(params);
                            }
                        }
                    }

                    @Override
                    protected void onError(int ret, String msg) {

                        ToastUtils.toastShow(activity, msg);
                    }
                });
    }

    private void tanwanPay(Activity activity, String payPlatform) {

        XxControlCenter.getInstance().pay(activity, payPlatform);
    }

    /**
     * isSupportExit is always false when isXinxin is true, so the condition reduces to isXinxin().
     * The in-house platform raises code 34 directly; third-party platforms call the plugin's exit.
     */
    public void sdkExit(Activity activity) {

        Log.i("xinxin", "exit");
        if (isXinxin() && !isSupportExit()) {
            Log.i("xinxin", "onResultExit");
            XXSDK.getInstance().onResult(34, "exit success");
        } else {
            Log.i("xinxin", "isSupportExit");
            XinxinUser.getInstance().exit();
        }
    }

    /**
     * On third-party platforms logout goes to the plugin. In-house, an unlogin request is posted;
     * on success code 8 is raised, which already clears the user through the listener, and the
     * user is cleared again. On error only the dialog is closed and the user stays logged in.
     */
    public void sdkLogout(Activity activity) {

        Log.i("xinxin", "logout");
        if (!isXinxin()) {
            XinxinUser.getInstance().logout();
        } else {
            Log.i("xinxin", "logout game inner");
            XxLoadingDialog.showDialogForLoading(activity, "正在注销", true);
            XxHttpUtils.getInstance()
                    .postBASE_URL()
                    .addDo("unlogin")
                    .build()
                    .execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {
                        @Override
                        protected void onNext(LoginReturn results) {

                            XxLoadingDialog.cancelDialogForLoading();
                            XXSDK.getInstance().onResult(8, "logout success");
                            setUserInfoNull();
                        }

                        @Override
                        protected void onError(int ret, String msg) {
                            super.onError(ret, msg);
                            XxLoadingDialog.cancelDialogForLoading();
                        }
                    });
        }
    }

    /**
     * Requires a third-party platform and a plugin that reports support for "exit".
     */
    private boolean isSupportExit() {

        return !isXinxin() && XinxinUser.getInstance().isSupport("exit");
    }

    /**
     * Clears each field on the user object before detaching it from XXSDK, so any other reference
     * to the same object also sees an empty user. Does nothing when no user is set.
     */
    private void setUserInfoNull() {

        if (XXSDK.getInstance().getUser() != null) {
            XXSDK.getInstance().getUser().setExtension(null);
            XXSDK.getInstance().getUser().setSdkUserID(null);
            XXSDK.getInstance().getUser().setSdkUsername(null);
            XXSDK.getInstance().getUser().setSuc(false);
            XXSDK.getInstance().getUser().setToken(null);
            XXSDK.getInstance().getUser().setUserID(0);
            XXSDK.getInstance().getUser().setUsername(null);
            XXSDK.getInstance().setUserNull();
        }
    }

    /**
     * Handles the result only while the in-house pay dialog is showing on channel "1", and only
     * when an Intent is present.
     */
    private void payActivityResult(int requestCode, int resultCode, Intent data) {

        Log.i("xinxin", "requestCode : " + requestCode + " resultCode = " + resultCode + data);
        if (!Constants.TWPAYDIALOGSHOWING || !XxBaseInfo.gChannelId.equals("1")) {
            return;
        }
        if (data == null) {
            Log.i("xinxin", "data == null");
            return;
        }

        String msg = "";
        String respCode = data.getStringExtra("resultCode");
        Log.i("xinxin", "requestCode : " + requestCode);
        Log.i("xinxin", "resultCode : " + resultCode);
        Log.i("xinxin", "respCode : " + respCode);

        if (TextUtils.isEmpty(respCode)) {

            // Some pay channels return their result under "pay_result" instead of "resultCode", so
            // that extra is used when the first is empty.
            respCode = data.getStringExtra("pay_result");
        }
        // Mapping: "success" gives 10; "cancel", an empty value or "NOTPAY" gives 33; "fail" gives
        // 11. Matching ignores case except for "NOTPAY". For example, "CANCEL" gives 33, and any
        // other value raises no code.
        if (!TextUtils.isEmpty(respCode) && respCode.equalsIgnoreCase("success")) {

            msg = "支付成功";
            XXSDK.getInstance().onResult(10, "pay success");
        } else if ((!TextUtils.isEmpty(respCode) && respCode.equalsIgnoreCase("cancel")) || TextUtils.isEmpty(respCode) || respCode.equals("NOTPAY")) {

            XXSDK.getInstance().onResult(33, "pay cancel");
            msg = "支付取消";
        } else if (!TextUtils.isEmpty(respCode) && respCode.equalsIgnoreCase("fail")) {

            XXSDK.getInstance().onResult(11, "pay fail");
            msg = "支付失败";
        }

        // Posted for every handled Intent, including unmatched ones, in which case msg is empty.
        EventBus.getDefault().post(new PayResultEvent(Constants.PAYRESULTEND, msg));
    }

    /**
     * True for channel "1" or "67", or when the login-type flag is "1". For example, channel "12"
     * with flag "0" is treated as third-party.
     */
    public boolean isXinxin() {

        return XxBaseInfo.gChannelId.equals("1") || XxBaseInfo.gChannelId.equals("67") || mLoginPlatformFlag.equals("1");
    }

    /**
     * Passes the saved state to XXSDK during initSDK. It is separate from the public
     * onCreate(Activity), which only logs.
     */
    private void onCreate(Bundle savedInstanceState) {

        XXSDK.getInstance().onCreate(savedInstanceState);
    }

    /**
     * The pay result is parsed before XXSDK receives the same Intent.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        payActivityResult(requestCode, resultCode, data);
        XXSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void onStart() {

        XXSDK.getInstance().onStart();
    }

    /**
     * Only logs; XXSDK creation is handled by the private onCreate called from initSDK.
     */
    public void onCreate(final Activity activity) {

        Log.i("xinxin", "LogReportSDK: onCreate");
    }

    /**
     * Forwards the pause and also reports it through LogReportUtils.
     */
    public void onPause(Activity activity) {

        XXSDK.getInstance().onPause();
        LogReportUtils.getDefault().onPauseReport(activity);
    }

    /**
     * Forwards the resume and also reports it through LogReportUtils.
     */
    public void onResume(Activity activity) {

        XXSDK.getInstance().onResume();
        LogReportUtils.getDefault().onResumeReport(activity);
    }

    /**
     * The remaining lifecycle methods forward their arguments to the matching XXSDK method and
     * change no state in this class.
     */
    public void onNewIntent(Intent newIntent) {

        XXSDK.getInstance().onNewIntent(newIntent);
    }

    public void onStop() {

        XXSDK.getInstance().onStop();
    }

    public void onDestroy() {

        XXSDK.getInstance().onDestroy();
    }

    public void onRestart() {

        XXSDK.getInstance().onRestart();
    }

    /**
     * Passes permission results to XXSDK unchanged, so any permission request it made receives its
     * answer.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        XXSDK.getInstance().onRequestPermissionsResult(requestCode,
                permissions, grantResults);
    }

    public void onConfigurationChanged(Configuration newConfig) {

        XXSDK.getInstance().onConfigurationChanged(newConfig);
    }

    public void onSaveInstanceState(Bundle outState) {

        XXSDK.getInstance().onSaveInstanceState(outState);
    }

    public void onWindowFocusChanged(boolean hasFocus) {

        XXSDK.getInstance().onWindowFocusChanged(hasFocus);
    }
}
