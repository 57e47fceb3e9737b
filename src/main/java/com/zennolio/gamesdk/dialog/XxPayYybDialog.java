/*
 * Confirms a channel payment before it starts. It shows the product description and price from the
 * pay params held by XxConnectSDK. Then it either reports a cancel through XXSDK.onResult or
 * passes those same params to XinxinPay. Back presses and outside taps cannot close it, so one of
 * its two buttons always decides.
 */
package com.zennolio.gamesdk.dialog;

import android.view.View;
import android.widget.TextView;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.connect.XxConnectSDK;
import com.zennolio.game.sdk.plugin.XinxinPay;
import com.zennolio.gamesdk.utils.XxUtils;

/**
 * 应用宝渠道（56）的充值确认：展示商品和金额，确认后交给渠道支付插件
 */
public class XxPayYybDialog extends BaseDialogFragment implements View.OnClickListener {
    private View mClose;
    private View mPay;

    @Override
    public String getLayoutId() {
        return "xinxin_dialog_pay_yyb";
    }

    @Override
    public void initView(View view) {
        setCancelable(false);
        // The pay params must already be set on XxConnectSDK before this dialog is shown, because
        // they are read as soon as the view is built.
        XXPayParams params = XxConnectSDK.getInstance().getPayParams();
        ((TextView) view.findViewById(XxUtils.addRInfo("id", "xinxin_tv_game_hint"))).setText(params.getProductDesc());
        ((TextView) view.findViewById(XxUtils.addRInfo("id", "xinxin_tv_price"))).setText("金额：" + params.getPrice() + "元");
        mClose = view.findViewById(XxUtils.addRInfo("id", "xinxin_iv_close_dia"));
        mPay = view.findViewById(XxUtils.addRInfo("id", "xinxin_bt_pay_paybutton"));
        mClose.setOnClickListener(this);
        mPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before either action, so it is gone whether the user pays or
        // cancels.
        dismiss();
        if (v == mClose) {
            XXSDK.getInstance().onResult(33, "pay cancel");
        } else if (v == mPay) {
            XinxinPay.getInstance().pay(XxConnectSDK.getInstance().getPayParams());
        }
    }
}
