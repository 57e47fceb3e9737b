/*
 * Central singleton tying the SDK together. The Application's attachBaseContext triggers
 * onAppAttachBaseContext, which loads plugin and developer config plus manifest meta-data and
 * instantiates application listeners by reflection; onAppCreate then stores the Application and
 * notifies them. The game calls init with its Activity to start the user and pay plugins,
 * registers listeners and activity callbacks, and forwards its Activity lifecycle here. Login
 * results arrive either from a channel through onLoginResult, which exchanges them with the
 * server, or from the own platform through onTanwanLoginResult, and both end in onAuthResult,
 * which stores the user and notifies every listener.
 */
package com.zennolio.game.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.zennolio.game.sdk.plugin.XinxinPay;
import com.zennolio.game.sdk.plugin.XinxinUser;
import com.zennolio.game.sdk.verify.XXVerify;
import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.gamesdk.callback.LoginForResultListern;
import com.zennolio.gamesdk.callback.XxTwiceLoginCallback;
import com.zennolio.gamesdk.net.http.Callback;
import com.zennolio.gamesdk.net.http.XxHttpUtils;
import com.zennolio.gamesdk.net.model.LoginReturn;
import com.zennolio.gamesdk.net.model.ThirdLoginBean;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.statistics.util.ToastUtils;
import com.zennolio.gamesdk.utils.XxUtils;
import com.zennolio.gamesdk.widget.XxLoadingDialog;
import com.zennolio.logreport.LogReportUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// 计费部分的实现代码；
// 登陆部分（账号体系）的实现代码；
public class XXSDK {

    /**
     * Manifest meta-data; null until onAppAttachBaseContext runs, after which it is never null
     * because the factory returns an empty Bundle when none exists.
     */
    private Bundle metaData;

    /**
     * Null before onAppAttachBaseContext, so the TW_ getters below return their defaults then.
     */
    public XXSDKParams developInfo; // 获取config文件里面的参数
    public Application application;
    /**
     * Activity given to init; plugins built by XXPluginFactory receive it, and it is the fallback
     * for runOnMainThread.
     */
    private Activity context;
    /**
     * Both set together, only by a successful onAuthResult; a failed result leaves the previous
     * values, and only setUserNull clears user.
     */
    private String sdkUserID = null;
    private XxUser user = null;
    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Cached logic channel; 0 means not yet resolved or not found.
     */
    private int channel;
    private static final String LOGIC_CHANNEL_PREFIX = "Xinxinchannel_";

    private LoginForResultListern loginForResultListern; // 登录
    private XxTwiceLoginCallback twTwiceLoginCallback;
    // 设置监听器回调
    private List<XXSDKListener> listeners = new ArrayList<>();
    // 第三方监听器
    private List<XXActivityCallback> activityCallbacks = new ArrayList<>(1);

    /**
     * Rebuilt by each onAppAttachBaseContext from meta-data class names; proxies come before the
     * game application listener.
     */
    private List<XXApplicationListener> applicationListeners = new ArrayList<>(2);

    private static XXSDK instance;
    /**
     * Prefix for meta-data class names given with a leading dot.
     */
    private static final String DEFAULT_PKG_NAME = "com.a.b.c.b";

    private XXSDK() {

    }

    public LoginForResultListern getLoginForResultListern() {
        return loginForResultListern;
    }

    public void setLoginForResultListern(LoginForResultListern loginForResultListern) {
        this.loginForResultListern = loginForResultListern;
    }

    public XxTwiceLoginCallback getTwTwiceLoginCallback() {
        return twTwiceLoginCallback;
    }

    public void setTwTwiceLoginCallback(XxTwiceLoginCallback twTwiceLoginCallback) {
        this.twTwiceLoginCallback = twTwiceLoginCallback;
    }

    //单例
    public static XXSDK getInstance() {
        if (instance == null) {
            instance = new XXSDK();
        }
        return instance;
    }

    public XXSDKParams getSDKParams() {
        return developInfo;
    }

    public Bundle getMetaData() {
        return metaData;
    }

    // 获取渠道号，成功后再对ChannelID 赋值
    public int getLogicChannel() {
        // Only a positive value is cached, so a 0 result repeats the lookup on every call. The
        // lookup reads through application, which onAppCreate sets. For example a lookup string
        // "12" sets and returns 12, an empty string gives 0, and a non-numeric string makes
        // Integer.valueOf throw NumberFormatException.
        if (channel > 0) {
            return channel;
        }

        String chStr = XXSDKTools.getLogicChannel(application, LOGIC_CHANNEL_PREFIX);

        if (!TextUtils.isEmpty(chStr)) {
            channel = Integer.valueOf(chStr);
        } else {
            channel = 0;
        }

        return channel;
    }

    // 当前登陆的渠道， 获取不到则返回0
    public int getCurrChannel() {
        // Until onAppAttachBaseContext loads developInfo, this and the other TW_ getters return 0,
        // an empty string or null.
        if ((this.developInfo != null) && this.developInfo.contains("TW_Channel")) {
            return this.developInfo.getInt("TW_Channel");
        }
        return 0;
    }

    public int getAppID() {
        if ((this.developInfo != null) && this.developInfo.contains("TW_APPID")) {
            return this.developInfo.getInt("TW_APPID");
        }

        return 0;
    }

    public String getAppKey() {
        if ((this.developInfo != null) && this.developInfo.contains("TW_APPKEY")) {
            return this.developInfo.getString("TW_APPKEY");
        }

        return "";
    }
    /**
     * 根据登录时返回的json字符串判断是否需要授权
     */
    public boolean isAuth(String scope) {
        // Returns true when the login JSON's platflag is "1"; otherwise, including unparseable
        // JSON or a missing platflag (optString yields ""), the answer is whether TW_AUTH_URL is
        // configured.
        try {
            JSONObject loginparam = new JSONObject(scope);
            String platflag = loginparam.optString("platflag");
            if (platflag.equals("1")) {
                Log.i("xinxin", "gt flag : " + platflag);
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (getAuthURL() != null);
    }

    public String getAuthURL() {
        if ((this.developInfo != null) && this.developInfo.contains("TW_AUTH_URL")) {
            return this.developInfo.getString("TW_AUTH_URL");
        }

        return null;
    }

    public String getSDKVersionCode() {
        if ((this.developInfo != null) && this.developInfo.contains("TW_SDK_VERSION_CODE")) {
            return this.developInfo.getString("TW_SDK_VERSION_CODE");
        }
        return "";
    }

    //这里的listener 是第三方主要使用的渠道回调
    public void setSDKListener(XXSDKListener listener) {
        // Ignores null and duplicates; there is no way to remove a listener, and all registered
        // ones receive every onResult and onAuthResult.
        if (!listeners.contains(listener) && (listener != null)) {
            listeners.add(listener);
        }
    }

    //这里的callback 是第三方主要使用的渠道回调
    public void setActivityCallback(XXActivityCallback callback) {
        // Same rule as setSDKListener: null and repeats are dropped.
        if (!activityCallbacks.contains(callback) && (callback != null)) {
            activityCallbacks.add(callback);
        }
    }

    public Application getApplication() {
        return application;
    }

    public String getSDKUserID() {
        return sdkUserID;
    }

    public XxUser getUser() {
        return user;
    }

    /**
     * Clears only user; sdkUserID keeps its last value.
     */
    public void setUserNull() {
        user = null;
    }

    public void onAppCreate(Application application) {
        this.application = application;
        // Listeners exist here because Android runs attachBaseContext, which builds them, before
        // onCreate.
        for (XXApplicationListener lis : applicationListeners) {
            lis.onTwProxyCreate();
        }
    }

    public void onAppAttachBaseContext(Application application, Context base) {

        // Clearing first keeps a repeated attach from registering the same listeners twice.
        applicationListeners.clear();
        // 加载插件配置
        try {
            XXPluginFactory.getInstance().loadPluginInfo(base);
        } catch (FileNotFoundException e) {
            Log.w("xinxin", "fail to load xinxin_plugin_config.xml");
        }

        // Developer properties and meta-data are reloaded on every attach and replace any earlier
        // values.
        developInfo = XXPluginFactory.getInstance().getSDKParams(base);
        metaData = XXPluginFactory.getInstance().getMetaData(base);

        if (metaData.containsKey(APP_PROXY_NAME)) {
            String proxyAppNames = metaData.getString(APP_PROXY_NAME);
            Log.i("xinxin", "proxyApplicationNames : " + proxyAppNames);
            // Names are split on commas without trimming, so "a.B,,c.D" tries a.B and c.D and
            // skips the empty piece, while a space stays part of the class name.
            String[] proxyApps = proxyAppNames.split(",");
            for (String proxy : proxyApps) {
                if (!TextUtils.isEmpty(proxy)) {
                    Log.d("xinxin", "add a new application listener:" + proxy);
                    XXApplicationListener listener = newApplicationInstance(
                            application, proxy);
                    if (listener != null) {
                        applicationListeners.add(listener);
                    }
                }
            }
        }
        // The game application listener is added after all proxies, so it is notified last.
        if (metaData.containsKey(APP_GAME_NAME)) {
            String gameAppName = metaData.getString(APP_GAME_NAME);
            XXApplicationListener listener = newApplicationInstance(
                    application, gameAppName);
            if (listener != null) {
                Log.e("xinxin", "add a game application listener:" + gameAppName);
                applicationListeners.add(listener);
            }
        }

        // Every listener gets the base context in list order before the Application's onCreate.
        for (XXApplicationListener lis : applicationListeners) {
            lis.onTwProxyAttachBaseContext(base);
        }
    }

    public void onAppConfigurationChanged(Application application,
                                          Configuration newConfig) {
        for (XXApplicationListener lis : applicationListeners) {
            lis.onTwProxyConfigurationChanged(newConfig);
        }
    }

    private static final String APP_PROXY_NAME = "XINXIN_APPLICATION_PROXY_NAME";
    private static final String APP_GAME_NAME = "TW_Game_Application";

    private XXApplicationListener newApplicationInstance(
            Application application, String proxyAppName) {

        if ((proxyAppName == null)
                || XXSDKTools.isNullOrEmpty(proxyAppName)) {
            return null;
        }

        // A name starting with a dot is completed with DEFAULT_PKG_NAME, e.g. ".MyApp" becomes
        // "com.a.b.c.b.MyApp".
        if (proxyAppName.startsWith(".")) {
            proxyAppName = DEFAULT_PKG_NAME + proxyAppName;
        }

        XXApplicationListener proxyListener;
        Class<?> clazz;
        try {
            clazz = Class.forName(proxyAppName);
            // Needs an accessible no-argument constructor; reflective failures are printed and
            // return null, but a class that does not implement XXApplicationListener throws an
            // uncaught ClassCastException.
            proxyListener = (XXApplicationListener) clazz.newInstance();

            return proxyListener;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    // sdk初始化（只做一次的sdk相关初始化）
    public void init(Activity aty) {
        // Stored before the plugins start, so anything they build through
        // XXPluginFactory.initPlugin during init receives this Activity.
        this.context = aty;
        // One catch covers both calls, so an exception in the user plugin's init skips the pay
        // plugin's init.
        try {
            XinxinUser.getInstance().init();
            XinxinPay.getInstance().init();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void runOnMainThread(Runnable runnable) {
        // The handler is bound to the main looper, so the runnable is always queued, never run
        // inline, even when called on the main thread.
        if (mainThreadHandler != null) {
            mainThreadHandler.post(runnable);
        } else if (context != null) {
            context.runOnUiThread(runnable);
        }
    }

    public Activity getContext() {
        return context;
    }

    // 把结果分发给游戏设置的监听器
    public void onResult(int resultCode, String message) {
        // Listeners are called synchronously on the caller's thread in registration order.
        for (XXSDKListener listener : listeners) {
            listener.onResult(resultCode, message);
        }
    }


    // 接收渠道登录的回调，然后再请求 SDK 进行登录
    public void onLoginResult(String json) {

        try {
            // XxBaseInfo.gContext must already hold an Activity, as XXConfig.setAppInfo stores it;
            // any failure showing the dialog is caught so the login request still goes out.
            XxLoadingDialog.showDialogForLoading((Activity) XxBaseInfo.gContext,
                    XxBaseInfo.gContext.getString(XxUtils.addRInfo("string", "xinxin_serverentering")), true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("xinxin", " xxsdk onLoginResult=" + json);
        // Sends the channel's login JSON to the server's extLogin action with the channel id as
        // mtype; the server's reply, not this JSON, decides the logged-in user.
        XxHttpUtils.getInstance().postBASE_URL().addDo("extLogin")
                .addParams("mtype", XxBaseInfo.gChannelId)
                .addParams("extension", json)
                .build()
                .execute(new Callback<ThirdLoginBean>(ThirdLoginBean.class) {
                    @Override
                    protected void onError(int code, String message) {
                        // Failure path: dismiss the dialog, show the message, then tell the
                        // twice-login callback and the login listener, each only if set.
                        Log.e("xinxin", " onLoginResult=" + message);
                        XxLoadingDialog.cancelDialogForLoading();
                        ToastUtils.toastShow(XxBaseInfo.gContext, message);

                        if (XXSDK.this.twTwiceLoginCallback != null) {
                            XXSDK.this.twTwiceLoginCallback.onAuthFail();
                        }

                        if (XXSDK.this.loginForResultListern != null) {
                            XXSDK.this.loginForResultListern.onError(code, message);
                        }
                    }

                    @Override
                    protected void onNext(ThirdLoginBean message) {
                        // The server's user id arrives as a string and is parsed to an int for
                        // XxUser.
                        XxUser loginUser = new XxUser(Integer.parseInt(message.getUserID()),
                                message.getThirdUserID(),
                                message.getUsername(),
                                message.getThirdUsername(),
                                message.getToken(),
                                message.getExtension(),
                                true);
                        Log.e("xinxin", " xxsdk XxUser=" + loginUser.toString());

                        // Reports the login with the server's uid and ret before the user is
                        // handed on.
                        LoginReturn loginReturn = new LoginReturn();
                        loginReturn.setUid(message.getUserID());
                        loginReturn.setRet(message.getRet());
                        LogReportUtils.getDefault().onLoginReport(loginReturn);

                        XXSDK.this.onAuthResult(loginUser);

                        if (XXSDK.this.getToketResultCallBack != null) {
                            XXSDK.this.getToketResultCallBack.getTokenResult(XXSDK.getInstance().getUser().isSuc());
                        }
                    }
                });

        // Runs as soon as execute returns, not inside the callbacks.
        LogReportUtils.getDefault().onLoginReport(null);

    }

    // 针对自己平台的路径使用
    public void onTanwanLoginResult(JSONObject json) {
        // Shows the same loading dialog as onLoginResult; onAuthResult in the finally block
        // dismisses it.
        XxLoadingDialog.showDialogForLoading((Activity) XxBaseInfo.gContext,
                XxBaseInfo.gContext.getString(XxUtils.addRInfo("string", "xinxin_serverentering")), true);
        XxUser loginUser = null;
        try {
            // All four keys are required: a missing or mistyped one throws JSONException before
            // the report, so only fully parsed logins are reported and loginUser stays null.
            int uid = json.getInt("uid");
            String username = json.getString("openid");
            String sessionId = json.getString("sessionid");
            String platflag = json.getString("platflag");
            Log.i("xinxin", "uid is " + uid + " username is " + username
                    + " sessionId is " + sessionId + " platflag is " + platflag);
            LoginReturn loginReturn = new LoginReturn();
            loginReturn.setUid(uid + "");
            loginReturn.setRet(1);
            LogReportUtils.getDefault().onLoginReport(loginReturn);
            loginUser = new XxUser(uid, username, sessionId, true);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("xinxin", " onTanwanLoginResult=" + e.toString());
        } finally {
            // 解析失败时 loginUser 为 null
            onAuthResult(loginUser);
            Log.e("xinxin", "onTanwanLoginResult=finally");
        }
        // As in onLoginResult, a null report follows the login either way.
        LogReportUtils.getDefault().onLoginReport(null);
    }

    // auth返回
    private void onAuthResult(XxUser authresult) {
        // Every result dismisses the loading dialog first, whatever its outcome.
        XxLoadingDialog.cancelDialogForLoading();
        Log.e("xinxin", " xxsdk onAuthResult=" + authresult);
        // Only a non-null successful result reaches the login listener and replaces the stored
        // user; a failure keeps any earlier user.
        if ((authresult != null) && authresult.isSuc()) {
            if (loginForResultListern != null) {
                loginForResultListern.onSucceed(authresult);
            }

            sdkUserID = authresult.getSdkUserID();
            user = authresult;
        }


        // Every listener hears every result, including null from a failed parse, so listeners must
        // handle null.
        for (XXSDKListener listener : listeners) {
            listener.onAuthResult(authresult);
        }
    }

    // 把 Activity 结果分发给渠道回调
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Callbacks run in the order setActivityCallback added them; the lifecycle methods below
        // forward their own events the same way.
        Log.d("xinxin", "resultCode ====" + resultCode);
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onBackPressed() {
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onBackPressed();
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onCreate(savedInstanceState);
            }
        }
    }

    public void onStart() {
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onStart();
            }
        }
    }

    public void onPause() {
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onPause();
            }
        }
    }

    public void onResume() {
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onResume();
            }
        }
    }

    public void onNewIntent(Intent newIntent) {
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onNewIntent(newIntent);
            }
        }
    }

    public void onStop() {
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onStop();
            }
        }
    }

    public void onDestroy() {
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onDestroy();
            }
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onConfigurationChanged(newConfig);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onSaveInstanceState(outState);
            }
        }
    }

    public void onRestart() {
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onRestart();
            }
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (activityCallbacks != null) {
            for (XXActivityCallback callback : activityCallbacks) {
                callback.onWindowFocusChanged(hasFocus);
            }
        }
    }

    /**
     * Verifies a login string off the main thread with XXVerify.auth, then delivers the result on
     * the main thread to onAuthResult and the token callback.
     */
    class AuthTask extends AsyncTask<String, Void, XxUser> {

        private Activity activity;

        public AuthTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected XxUser doInBackground(String... args) {
            // Only the first argument is read; execute needs at least one.
            return XXVerify.auth(activity, args[0]);
        }

        @Override
        protected void onPostExecute(XxUser user) {
            Log.d("xinxin", "onPostExecute XxUser = " + user);
            XXSDK.this.onAuthResult(user);

            // The token callback hears this verification's result; a failed one leaves an earlier
            // user stored, so it is not read back here.
            if (XXSDK.this.getToketResultCallBack != null) {
                XXSDK.this.getToketResultCallBack.getTokenResult(user != null && user.isSuc());
            }
        }
    }

    /**
     * A single slot: setting a new callback replaces the old one, unlike the listener lists. It
     * hears results from the channel-login success path and from AuthTask.
     */
    private GetToketResultCallBack getToketResultCallBack;

    public void setGetToketResultCallBack(GetToketResultCallBack callBack) {
        this.getToketResultCallBack = callBack;
    }

    public interface GetToketResultCallBack {
        void getTokenResult(boolean result);
    }

}
