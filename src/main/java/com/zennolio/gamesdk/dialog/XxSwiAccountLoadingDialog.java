/*
 * Shows a non-cancelable "logging in" dialog for a saved account and starts a three-second
 * countdown on the main thread. If the countdown ends first, the dialog closes and the callback's
 * timeOutLogin runs. If the switch button is tapped first, the pending countdown is removed, the
 * dialog closes and swiAccount runs instead. setAccountCallBack must be called before the view is
 * built, since initView reads the account and both paths call the callback.
 */
package com.zennolio.gamesdk.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zennolio.gamesdk.dialog.callback.XxSwiAccountCallBack;
import com.zennolio.gamesdk.utils.XxUtils;

/**
 * 自动登录倒计时：倒计时结束自动登录上次的账号，点击切换账号则改为打开登录界面
 */
public class XxSwiAccountLoadingDialog extends BaseDialogFragment {
    private static final long COUNTDOWN_MILLIS = 3000;
    private XxSwiAccountCallBack mCallBack;
    private String mAccount;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeOut = new Runnable() {
        @Override
        public void run() {
            dismissAllowingStateLoss();
            mCallBack.timeOutLogin();
        }
    };

    public void setAccountCallBack(XxSwiAccountCallBack callBack, String account) {
        mCallBack = callBack;
        mAccount = account;
    }

    @Override
    public String getLayoutId() {
        return "xinxin_dialog_swiaccountloading";
    }

    @Override
    public void initView(View view) {
        setCancelable(false);
        ((TextView) view.findViewById(XxUtils.addRInfo("id", "xinxin_tv_loading_text")))
                .setText("亲爱的" + mAccount + ",正在登录...");
        view.findViewById(XxUtils.addRInfo("id", "xinxin_btn_swi_account")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown is removed before anything else, so timeOutLogin cannot also fire
                // after a switch.
                mHandler.removeCallbacks(mTimeOut);
                dismissAllowingStateLoss();
                mCallBack.swiAccount();
            }
        });
        mHandler.postDelayed(mTimeOut, COUNTDOWN_MILLIS);
    }
}
