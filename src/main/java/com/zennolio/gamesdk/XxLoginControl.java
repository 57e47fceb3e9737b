/*
 * Drives the SDK login flow through one shared instance. login() either starts an automatic login
 * with stored credentials or shows the login dialog, and every successful path ends in
 * startFloatViewService. The HTTP callbacks store the server response in XxBaseInfo.gSessionObj
 * before calling startFloatViewService, which reads that session to build the JSON result handed
 * to XXSDK and to decide whether a real-name tips dialog follows. Dialogs are added through
 * fragment transactions on the given activity or on XxBaseInfo.gContext, which must be an
 * Activity. init prepares the shared private key and device id before a request is sent.
 */
package com.zennolio.gamesdk;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zennolio.game.sdk.XXSDK;
import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.deeplink.floatlink.XxDeeplinkFloat;
import com.zennolio.gamesdk.dialog.XxAuthenticationTipsDialog;
import com.zennolio.gamesdk.dialog.XxLoginDialog;
import com.zennolio.gamesdk.dialog.XxRegisterQuickDialog;
import com.zennolio.gamesdk.dialog.XxSwiAccountLoadingDialog;
import com.zennolio.gamesdk.dialog.callback.XxSwiAccountCallBack;
import com.zennolio.gamesdk.floatView.XxFloatView;
import com.zennolio.gamesdk.net.context.XxApplicationContext;
import com.zennolio.gamesdk.net.http.CallBackAdapter;
import com.zennolio.gamesdk.net.http.XxHttpUtils;
import com.zennolio.gamesdk.net.model.LoginReturn;
import com.zennolio.gamesdk.net.service.SystemService;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.statistics.util.ToastUtils;
import com.zennolio.gamesdk.statistics.util.Util;
import com.zennolio.gamesdk.utils.LoginInfoUtils;
import com.zennolio.gamesdk.utils.SPUtils;
import com.zennolio.gamesdk.utils.XxUtils;
import com.zennolio.gamesdk.widget.XxLoadingDialog;

import org.json.JSONObject;

/**
 * 登录控制类
 */
public class XxLoginControl {
    private static final String TAG = "xinxin";
    private static XxLoginControl mLoginControl = null;
    private static SystemService mSystemService;
    private static Handler mHandler;
    /**
     * Reused across calls, so login() and the swiAccount callback add at most one login dialog
     * while it is attached; startFloatViewService dismisses it.
     */
    private XxLoginDialog loginDialog;
    private String mDeviceId, mAgentId, mSiteId;
    private boolean issavePsd = true;
    private boolean isautologin;
    private Fragment prev;

    private XxLoginControl() {
        mSystemService = new SystemService();
    }

    /**
     * The first call also creates the SystemService that init uses to fetch the private key.
     */
    public static XxLoginControl getInstance() {
        if (mLoginControl == null) {
            mLoginControl = new XxLoginControl();
        }
        return mLoginControl;
    }

    public static Handler getmHandler() {
        return mHandler;
    }

    public static void setmHandler(Handler mHandler) {
        XxLoginControl.mHandler = mHandler;
    }

    /**
     * Final step of every successful login, run in this order: read the agent, site and device
     * ids, close the loading and login dialogs, save credentials, start the float view, show a
     * welcome toast and report the session to XXSDK. XxBaseInfo.gSessionObj must already hold the
     * login response, as the callers in this class set it just before calling.
     */
    public void startFloatViewService(Activity act, String account, String password, boolean isSave) {
        mAgentId = CommonFunctionUtils.getAgentId(act);
        mSiteId = CommonFunctionUtils.getSiteId(act);
        Log.i(TAG, "mAgentId = " + mAgentId);
        Log.i(TAG, "mSiteId = " + mSiteId);
        this.mDeviceId = Util.getDeviceParams(act);
        XxLoadingDialog.cancelDialogForLoading();
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
        //是否记住密码
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            // Skipped when either account or password is empty; isSave is passed through as given.
            LoginInfoUtils.addLoginInfoToSDCard(act, account, password, isSave);
        }
        XxFloatView.getInstance().startFloatView(act);

        try {
            // The custom welcome toast is skipped only on API level 25 (N_MR1); any failure
            // inflating or showing it is printed and does not stop the login result below.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
                View loginView = LayoutInflater.from(act).inflate(XxUtils.addRInfo("layout", "xinxin_dialog_swiaccountloading"), null);
                TextView xinxin_tv_loading_text = (TextView) loginView.findViewById(XxUtils.addRInfo("id", "xinxin_tv_loading_text"));
                xinxin_tv_loading_text.setText("亲爱的" + account + ",欢迎回来");
                Toast toast = new Toast(act);
                toast.setGravity(Gravity.TOP, 0, 0);
                toast.setView(loginView);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //回调登录信息给调用游戏
        JSONObject result = getTanwanLoginParam(XxBaseInfo.gSessionObj.getUname(), XxBaseInfo.gSessionObj.getSessionid(), XxBaseInfo.gSessionObj.getUid(), mDeviceId, mAgentId, mSiteId, "1");
        XXSDK.getInstance().onTanwanLoginResult(result);
        Log.i(TAG, "登录----------------弹出");
        // ys stays 0 when the session has no Sm_s block, so the tips dialog below appears only
        // when the server sends login set to 1.
        int ys = 0;
        LoginReturn.Sm_s sms = XxBaseInfo.gSessionObj.getSm_s();
        if (sms != null) {
            ys = sms.getLogin();
        }
        //实名认证
        if (ys == 1 && !XxBaseInfo.gSessionObj.getFcm().equals("1")) {
            XxAuthenticationTipsDialog twAuthenticationDialog = new XxAuthenticationTipsDialog();
            twAuthenticationDialog.setTips(0);
            FragmentManager fm1 = ((Activity) XxBaseInfo.gContext).getFragmentManager();
            FragmentTransaction ft1 = fm1.beginTransaction();
            ft1.add(twAuthenticationDialog, "XxAuthenticationTipsDialog");
            ft1.commitAllowingStateLoss();
        }
    }

    /**
     * Every put sits inside one try, so a failing put keeps the keys added before it and the
     * object is still returned; a null value leaves its key out.
     */
    private JSONObject getTanwanLoginParam(String userName, String sessionId, String userId, String deviceid, String agentId, String siteId, String tanwanFlag) {
        JSONObject ext = new JSONObject();
        try {
            ext.put("openid", userName);
            ext.put("sessionid", sessionId);
            ext.put("uid", userId);
            ext.put("uuid", deviceid);
            ext.put("agent_id", agentId);
            ext.put("site_id", siteId);
            ext.put("platflag", tanwanFlag);
            Log.i(TAG, "loginresult is built for uid " + userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ext;
    }

    /**
     * 自动登录
     */
    public void startAutoLogin(final Context context, final String account, final String password, String sessionid, final boolean isInput) {
        // Logs in with account, password and PHP session id after init has set up the private key
        // and device id. The response always replaces XxBaseInfo.gSessionObj, but the
        // register-quick dialog and startFloatViewService run only when isInput is true; otherwise
        // nothing further happens.
        try {
            init(context);
            int type;
            // A 32-character password is sent as type 2 and any other length as type 1. A null
            // password throws here and the outer catch prints it, so no request is made.
            if (password.length() == 32) {
                type = 2;
            } else {
                type = 1;
            }
            XxHttpUtils.getInstance().postBASE_URL().addDo("login").
                    addParams("uname", account)
                    .addParams("pwd", password)
                    .addParams("phpsessid", sessionid)
                    .addParams("type", type + "").build().execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {

                @Override
                protected void onNext(LoginReturn results) {
                    XxBaseInfo.gSessionObj = results;
                    Log.i(TAG, "startAutoLogin:" + results);
                    if (isInput) {
                        XxRegisterQuickDialog registerQuickDialog = new XxRegisterQuickDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString(XxRegisterQuickDialog.ACCOUNTTAG, account);
                        bundle.putString(XxRegisterQuickDialog.PSDTAG, password);
                        registerQuickDialog.setArguments(bundle);
                        FragmentManager fm = ((Activity) XxBaseInfo.gContext).getFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.add(registerQuickDialog, "SignDialog");
                        ft.commitAllowingStateLoss();
                        // Runs after the dialog commit is queued; the remember-password choice
                        // comes from the savepsd preference, which is true when unset.
                        startFloatViewService((Activity) XxBaseInfo.gContext, account, password, (Boolean) SPUtils.get(XxBaseInfo.gContext, "savepsd", true));
                    }
                }

                @Override
                protected void onError(int ret, String msg) {
                    Log.i(TAG, "startAutoLogin:" + msg);
                    XxLoadingDialog.cancelDialogForLoading();
                    // An error whose message is exactly 请求失败 is not toasted; any other message is
                    // shown after the loading dialog closes.
                    if (!"请求失败".equals(msg)) {
                        ToastUtils.toastShow(XxBaseInfo.gContext, msg);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 打开登录界面
     */
    public void login(final Activity activity, boolean isControlCenter, String account) {
        //清理浮动窗
        XxFloatView.getInstance().onDestroyFloatView();
        // Auto-login runs only when the isautologin preference is true (its default) and both the
        // stored account and password are non-empty; otherwise the shared login dialog is added
        // under the tag logindialog.
        XxDeeplinkFloat.getInstance().hideLinkFloat();
        //是否激活自动登录
        if ((boolean) SPUtils.get(activity, "isautologin", true) && !TextUtils.isEmpty(XxUtils.getStringKeyForValue(activity, "xinxin_account")) &&
                !TextUtils.isEmpty(XxUtils.getStringKeyForValue(activity, "xinxin_password"))) {
            //自动登录
            initAutoLogin(activity);
            Log.i(TAG,"initAutoLogin:true");
        } else {
            //显示登录
            final FragmentManager manager = activity.getFragmentManager();
            if (null == loginDialog) {
                loginDialog = new XxLoginDialog();
            }
            // Returns early while the dialog is attached, visible, being removed or already
            // tagged, so repeated calls never add the same fragment twice.
            if (loginDialog.isAdded() || loginDialog.isVisible() || loginDialog.isRemoving() || loginDialog.getTag() != null) {
                return;
            }
            manager.beginTransaction().add(loginDialog, "logindialog").commitAllowingStateLoss();
        }
    }


    /**
     * 自动登录初始化
     */
    private void initAutoLogin(final Activity activity) {
        // Shows a loading dialog for the stored account. Its callback either logs in with the
        // stored credentials (timeOutLogin) or switches to the login dialog (swiAccount).
        XxSwiAccountLoadingDialog twSwiAccountLoadingDialog = new XxSwiAccountLoadingDialog();
        twSwiAccountLoadingDialog.setAccountCallBack(new XxSwiAccountCallBack() {
            @Override
            public void timeOutLogin() {
                final String uname = XxUtils.getStringKeyForValue(activity, "xinxin_account");
                String psd = XxUtils.getStringKeyForValue(activity, "xinxin_password");
                int type;
                if (psd.length() == 32) {
                    type = 2;
                } else {
                    type = 1;
                }
                // Unlike startAutoLogin, no phpsessid is sent; type follows the same 32-character
                // rule.
                XxHttpUtils.getInstance().postBASE_URL()
                        .addDo("login")
                        .addParams("uname", uname)
                        .addParams("pwd", psd)
                        .addParams("type", type + "")
                        .build()
                        .execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {
                            @Override
                            protected void onNext(LoginReturn results) {
                                Log.i(TAG, "initAutoLogin:" + results);
                                XxBaseInfo.gSessionObj = results;
                                // Runs after the session is set; success always remembers the
                                // password (isSave true) and then clears the islogout flag.
                                XxLoginControl.getInstance().startFloatViewService(activity, uname, psd, true);
                                SPUtils.put(activity, "islogout", false);
                            }

                            @Override
                            protected void onError(int ret, String msg) {
                                Log.i(TAG, "initAutoLogin:" + msg);
                                XxLoadingDialog.cancelDialogForLoading();
                                // A failed stored login logs the user out through XxAPI before the
                                // server message is shown.
                                XxAPI.getInstance().logout(activity);
                                ToastUtils.toastShow(activity, msg);
                            }
                        });
            }

            @Override
            public void swiAccount() {
                XxFloatView.getInstance().onDestroyFloatView();
                final FragmentManager manager = activity.getFragmentManager();
                if (null == loginDialog) {
                    loginDialog = new XxLoginDialog();
                }
                // Same guard as in login(), so switching accounts never adds a second login
                // dialog.
                if (loginDialog.isAdded() || loginDialog.isVisible() || loginDialog.isRemoving() || loginDialog.getTag() != null) {
                    return;
                }
                manager.beginTransaction().add(loginDialog, "logindialog").commitAllowingStateLoss();
            }
        }, XxUtils.getStringKeyForValue(activity, "xinxin_account"));

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        // Tagged with the activity's simple class name, so the dialog is found under that name in
        // the fragment manager.
        ft.add(twSwiAccountLoadingDialog, activity.getClass().getSimpleName());
        ft.commitAllowingStateLoss();
    }


    /**
     * The body runs only while UDID or privateKey is missing, so repeated calls do nothing once
     * both are set. A failure fetching or building the key is only printed; UDID is still
     * assigned, and the key is tried again on the next call while privateKey stays null.
     */
    public void init(Context context) {
        if (XxApplicationContext.shareContext().UDID == null || XxApplicationContext.shareContext().privateKey == null) {
            try {
                String privateKey = mSystemService.getPrivateKey(XxBaseInfo.gAppId);
                XxApplicationContext.shareContext().constructPrivateKey(privateKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            XxApplicationContext.shareContext().UDID = Util.getDeviceParams(context);

        }
    }

}
