/*
 * Shows a newly registered account name and password read from the fragment arguments, with one
 * button that dismisses it.
 */
package com.zennolio.gamesdk.dialog;

import android.view.View;
import android.widget.TextView;

import com.zennolio.gamesdk.utils.XxUtils;

/**
 * 快速注册成功：展示新账号和密码
 */
public class XxRegisterQuickDialog extends BaseDialogFragment {
    /**
     * Argument keys: the caller must set a Bundle holding both strings with setArguments before
     * showing, and a missing key shows null after its label.
     */
    public static final String ACCOUNTTAG = "account";
    public static final String PSDTAG = "password";

    @Override
    public String getLayoutId() {
        return "xinxin_dialog_register_quick";
    }

    @Override
    public void initView(View view) {
        String account = getArguments().getString(ACCOUNTTAG);
        String password = getArguments().getString(PSDTAG);
        ((TextView) view.findViewById(XxUtils.addRInfo("id", "xinxin_account_hint"))).setText("账号：" + account);
        ((TextView) view.findViewById(XxUtils.addRInfo("id", "xinxin_psd_hint"))).setText("密码：" + password);
        view.findViewById(XxUtils.addRInfo("id", "xinxin_btn_submit")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
