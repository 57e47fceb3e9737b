/*
 * Asks the pay server for Alipay order data and, on success, passes it to XxControlAllPay to start
 * the payment. A progress dialog is shown on the given activity while the request is pending. A
 * failed request is reported only through the XXPayCallback supplied at construction.
 */
package com.zennolio.gamesdk.pay;

import android.app.Activity;
import android.util.Log;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.gamesdk.net.http.CallBackAdapter;
import com.zennolio.gamesdk.net.http.XxHttpUtils;
import com.zennolio.gamesdk.net.model.AliPayParams;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.net.utilss.MD5;
import com.zennolio.gamesdk.widget.XxLoadingDialog;
import com.zennolio.gamesdk.widget.view.XxControlAllPay;

public class AliSdkPAYDecorator extends PayPlugin {
    XXPayCallback payCallback;

    public AliSdkPAYDecorator(XXPayCallback payCallback) {
        this.payCallback = payCallback;
    }


    @Override
    public void pay(Activity activity, XXPayParams payParams) {
        Log.i("xinxin","AliSdkPAYDecorator");

                XxHttpUtils.getInstance().postBASE_PAY_URL()
                .addDo("alipay_aop")
                .addParams("time", "" + System.currentTimeMillis() / 1000)
                .addParams("sign", MD5.getMD5String(XxBaseInfo.gAppKey + System.currentTimeMillis() / 1000))
                .addParams("os", "android")
                .addParams("gmi", XxBaseInfo.gAppId)
                .addParams("sti", "")
                .addParams("oiM", "" + payParams.getPrice())
                .addParams("uri", "" + XXSDK.getInstance().getUser().getUserID())
                .addParams("urN", "" + XXSDK.getInstance().getUser().getUsername())
                .addParams("oi", payParams.getOrderID())
                .isShowprogressDia(true,activity)
                .build()
                .execute(new CallBackAdapter<AliPayParams>(AliPayParams.class) {
                    @Override
                    protected void onNext(AliPayParams t) {
                        // Only the success path closes the loading dialog here, before handing the
                        // returned data to the Alipay flow.
                        XxLoadingDialog.cancelDialogForLoading();
                        XxControlAllPay payControl  = new XxControlAllPay(activity);
                        payControl.alipay(t.getData());
                    }

                    @Override
                    protected void onError( int ret,String msg) {
                        // Only the message is forwarded; the ret code is dropped.
                        payCallback.payGetOrderInfoFailCallback(msg);
                    }

                });
    }
}
