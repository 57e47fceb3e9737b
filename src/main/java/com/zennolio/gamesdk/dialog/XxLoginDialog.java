/*
 * Runs the account login and one-tap registration screen. initView binds the fields and prefills
 * the last account used. A login click posts the trimmed name and password through XxHttpUtils,
 * and on success it stores the session and the user's choices before handing over to
 * XxLoginControl. A register click asks SystemService for a generated account on a worker thread,
 * then passes it to XxControlCenter.registerSuccess on the UI thread. Failures in either path
 * close the loading dialog and show a toast.
 */
package com.zennolio.gamesdk.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zennolio.gamesdk.XxControlCenter;
import com.zennolio.gamesdk.XxLoginControl;
import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.net.http.CallBackAdapter;
import com.zennolio.gamesdk.net.http.XxHttpUtils;
import com.zennolio.gamesdk.net.model.FastRegResult;
import com.zennolio.gamesdk.net.model.LoginInfo;
import com.zennolio.gamesdk.net.model.LoginReturn;
import com.zennolio.gamesdk.net.service.SystemService;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.statistics.util.ToastUtils;
import com.zennolio.gamesdk.utils.LoginInfoUtils;
import com.zennolio.gamesdk.utils.SPUtils;
import com.zennolio.gamesdk.utils.XxUtils;
import com.zennolio.gamesdk.widget.XxLoadingDialog;

import java.util.HashMap;

/**
 * 登录与快速注册界面
 */
public class XxLoginDialog extends BaseDialogFragment implements View.OnClickListener {
    private EditText mAccount;
    private EditText mPassword;
    private CheckBox mSavePsd;
    private CheckBox mAutoLogin;
    private View mLogin;
    private View mRegister;

    @Override
    public String getLayoutId() {
        return "xinxin_login";
    }

    @Override
    public void initView(View view) {
        // Back presses and outside taps cannot close this dialog, so login or registration is the
        // only way out.
        setCancelable(false);
        mAccount = (EditText) view.findViewById(XxUtils.addRInfo("id", "xinxin_account_login_account"));
        mPassword = (EditText) view.findViewById(XxUtils.addRInfo("id", "xinxin_account_login_password"));
        mSavePsd = (CheckBox) view.findViewById(XxUtils.addRInfo("id", "xinxin_cb_remember_pad"));
        mAutoLogin = (CheckBox) view.findViewById(XxUtils.addRInfo("id", "xinxin_cb_auto_login"));
        mLogin = view.findViewById(XxUtils.addRInfo("id", "xinxin_btn_login_account"));
        mRegister = view.findViewById(XxUtils.addRInfo("id", "xinxin_tv_registeraccount"));
        mLogin.setOnClickListener(this);
        mRegister.setOnClickListener(this);
        //上次登录的账号
        LoginInfo last = LoginInfoUtils.getLastLoginInfo(mContext, LoginInfoUtils.getLoginInfoFromSDCard());
        if (!TextUtils.isEmpty(last.getU())) {
            mAccount.setText(last.getU());
            mPassword.setText(last.getP());
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing the view with the fields set in initView.
        if (v == mLogin) {
            login();
        } else if (v == mRegister) {
            quickRegister();
        }
    }

    private void login() {
        final Activity activity = getActivity();
        // Both values are trimmed, so a password typed with leading or trailing spaces is sent
        // without them.
        final String account = mAccount.getText().toString().trim();
        final String password = mPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastUtils.toastShow(activity, "账号或密码不能为空");
            return;
        }
        // The checkbox states are read now, so the callback stores what the user chose at the
        // moment of the click, even if the boxes change later.
        final boolean isSave = mSavePsd.isChecked();
        final boolean isAutoLogin = mAutoLogin.isChecked();
        // Sends do=login with uname and pwd. type is "2" when the password is exactly 32
        // characters long and "1" for any other length, so "abc123" sends type 1. The progress
        // dialog for this activity comes from the request builder.
        XxHttpUtils.getInstance().postBASE_URL()
                .addDo("login")
                .addParams("uname", account)
                .addParams("pwd", password)
                .addParams("type", password.length() == 32 ? "2" : "1")
                .isShowprogressDia(true, activity)
                .build()
                .execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {
                    @Override
                    protected void onNext(LoginReturn results) {
                        // The reply becomes the shared session object held in XxBaseInfo.
                        XxBaseInfo.gSessionObj = results;
                        // These preference keys record that the user is logged in and what they
                        // chose for saving the password and for auto login.
                        SPUtils.put(activity, "islogout", false);
                        SPUtils.put(activity, "savepsd", isSave);
                        SPUtils.put(activity, "isautologin", isAutoLogin);
                        // The plain account and password are passed on together with the save
                        // choice.
                        XxLoginControl.getInstance().startFloatViewService(activity, account, password, isSave);
                    }

                    @Override
                    protected void onError(int ret, String msg) {
                        // The loading dialog is closed only on this failure path; the toast shows
                        // the message that came with the error code.
                        XxLoadingDialog.cancelDialogForLoading();
                        ToastUtils.toastShow(activity, msg);
                    }
                });
    }

    /**
     * 快速注册：服务器生成账号密码，注册成功后自动登录并展示账号密码
     */
    private void quickRegister() {
        final Activity activity = getActivity();
        // On failure the branch below cancels this loading dialog; the success branch does not
        // touch it.
        XxLoadingDialog.showDialogForLoading(activity, "正在注册", false);
        final HashMap<String, String> params = new HashMap<>();
        params.put("appid", XxBaseInfo.gAppId);
        params.put("agent_id", CommonFunctionUtils.getAgentId(activity));
        params.put("placeid", CommonFunctionUtils.getSiteId(activity));
        // The placement, ad and server fields are always sent empty from this screen.
        params.put("cplaceid", "");
        params.put("adid", "");
        params.put("server_id", "");
        // The account request runs on a new thread. Its result is posted back with runOnUiThread,
        // because the toast and dialogs below must be touched on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FastRegResult result = null;
                // This generic message is kept unless the thrown exception has a non-empty
                // message, which replaces it; an exception with message "timeout" shows "timeout".
                String error = "注册失败，请重试";
                try {
                    result = SystemService.getInstance().getRandomAccount(params);
                } catch (Exception e) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        error = e.getMessage();
                    }
                }
                // Copied into final locals so the UI-thread runnable can capture them.
                final FastRegResult reg = result;
                final String msg = error;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null result, whether the service threw or returned null, ends here
                        // with the toast and no registration.
                        if (reg == null) {
                            XxLoadingDialog.cancelDialogForLoading();
                            ToastUtils.toastShow(activity, msg);
                            return;
                        }
                        // The generated name, password and session ID are handed over with true as
                        // the last argument.
                        XxControlCenter.getInstance().registerSuccess(activity, reg.getUname(), reg.getPwd(), reg.getSessionid(), true);
                    }
                });
            }
        }).start();
    }
}
