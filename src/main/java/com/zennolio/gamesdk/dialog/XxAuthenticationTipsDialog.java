/*
 * Shows a real-name verification notice with one button that only dismisses it. setTips has to be
 * called before the dialog is shown, because initView reads tips only when the view is built.
 */
package com.zennolio.gamesdk.dialog;

import android.view.View;
import android.widget.TextView;

import com.zennolio.gamesdk.utils.XxUtils;

/**
 * 实名认证提示：tips 为 0 时是登录提示，为 1 时是充值提示
 */
public class XxAuthenticationTipsDialog extends BaseDialogFragment {
    private int tips;

    public void setTips(int tips) {
        this.tips = tips;
    }

    @Override
    public String getLayoutId() {
        return "xinxin_dialog_authenticationtips";
    }

    @Override
    public void initView(View view) {
        TextView hint = (TextView) view.findViewById(XxUtils.addRInfo("id", "xinxin_tv_hint"));
        // Any value other than 1, including the default 0, shows the login text.
        if (tips == 1) {
            hint.setText("根据国家相关规定，未实名认证的用户无法充值，请先完成实名认证");
        } else {
            hint.setText("根据国家相关规定，游戏用户需进行实名认证，未实名认证的用户游戏时间将受到限制");
        }
        view.findViewById(XxUtils.addRInfo("id", "xinxin_btn_submit")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
