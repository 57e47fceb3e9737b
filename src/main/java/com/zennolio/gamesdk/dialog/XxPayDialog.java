/*
 * Shows a payment dialog for the order held in XxConnectSDK's pay params, lets the player pick a
 * wallet, and carries the payment through to a reported result. initView loads the params, fills
 * in the price, server, role and discount text, hides options by payPlatform and channel id, and
 * starts a notice request for the scrolling banner. A click leads either to a web checkout, which
 * opens XxWebReActivity for a result and then asks the server for the order status, or to an SDK
 * checkout. SDK-side results arrive as PayResultEvent through EventBus, which is registered in
 * initView and unregistered in onDestroyView. The static flags Constants.TWPAYDIALOGSHOWING and
 * Constants.ISPAYCALLBACK are shared state that this dialog writes.
 */
package com.zennolio.gamesdk.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.connect.XxConnectSDK;
import com.zennolio.game.sdk.order.DisCount;
import com.zennolio.gamesdk.activity.XxWebReActivity;
import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.net.http.CallBackAdapter;
import com.zennolio.gamesdk.net.http.Callback;
import com.zennolio.gamesdk.net.http.XxHttpUtils;
import com.zennolio.gamesdk.net.model.AlipayOrderResult;
import com.zennolio.gamesdk.net.model.CommonHttpResult;
import com.zennolio.gamesdk.net.model.NoticeBean;
import com.zennolio.gamesdk.net.model.SyToutiaoGetOrderBean;
import com.zennolio.gamesdk.net.model.WebPlayJavaBean;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.net.utilss.MD5;
import com.zennolio.gamesdk.pay.AliSdkPAYDecorator;
import com.zennolio.gamesdk.pay.PayPlugin;
import com.zennolio.gamesdk.pay.XXPayCallback;
import com.zennolio.gamesdk.statistics.util.ToastUtils;
import com.zennolio.gamesdk.utils.Constants;
import com.zennolio.gamesdk.utils.XxUtils;
import com.zennolio.gamesdk.widget.XxLoadingDialog;
import com.zennolio.gamesdk.widget.view.PayType;
import com.zennolio.gamesdk.widget.view.XxControlAllPay;
import com.zennolio.logreport.LogReportUtils;
import com.zennolio.mobile.eventbus.PayResultEvent;
import de.greenrobot.event.EventBus;

/**
 * Handles its own close and payment-row clicks. mPayParams must be loaded before any pay request
 * is built, so initView loads it before it fills any view.
 */
public class XxPayDialog extends BaseDialogFragment implements View.OnClickListener {

    private ImageView xinxin_iv_close_dia;
    private TextView xinxin_tv_service_name;
    private TextView xinxin_tv_price_discount;
    private LinearLayout xinxin_ll_wxpay;
    private LinearLayout xinxin_ll_zfbpay;
    private LinearLayout xinxin_ll_yhkpay;
    private XXPayParams mPayParams;
    private TextView xinxin_tv_game_name;
    private TextView xinxin_tv_price;
    private TextView xinxin_tv_game_hint;
    private LinearLayout xinxin_ll_notify;
    private TextView xinxin_tv_notify_paomadeng;
    private ImageView xinxin_iv_pay_notify;
    private AnimationDrawable mFrameAnim;
    private final String PAY_URL = "pay_url";
    /**
     * Records which option was clicked last, "wx" or "zfb". It stays empty until a click.
     */
    private String payChannel = "";
    /**
     * The default "1" keeps both wallet rows. "2" hides the zfb row and "3" hides the wx row.
     */
    private String payPlatform = "1";
    private SyToutiaoGetOrderBean mSyToutiaoGetOrderBean;

    /**
     * Takes effect only if called before initView, because the visibility check runs once there.
     */
    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    @Override
    public String getLayoutId() {
        return "xinxin_dialog_pay";
    }

    @Override
    public void initView(View view) {
        // Resets the shared pay-callback flag every time the dialog builds its view.
        Constants.ISPAYCALLBACK = false;

        // Back reports code 33 "pay cancel" to XXSDK, dismisses, and consumes the key. Menu is
        // consumed and does nothing. Every other key falls through to the default dialog handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.i("xinxin", "onkeydown");
                    XXSDK.getInstance().onResult(33, "pay cancel");
                    dismiss();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                    return true;
                }
                return false;
            }
        });

        // Registers so onEventMainThread receives PayResultEvent. onDestroyView unregisters it,
        // which keeps registration to once per view, since EventBus rejects a second register of
        // the same subscriber.
        EventBus.getDefault().register(this);
        getDialog().setCanceledOnTouchOutside(false);//点击dialog外部时dialog不消失
        // Must run before the text setters below, because they read mPayParams; a null result from
        // getPayParams would make them throw.
        initData();
        //跑马灯
        xinxin_ll_notify = (LinearLayout) view.findViewById(XxUtils.addRInfo("id",
                "xinxin_ll_notify"));
        // INVISIBLE keeps the banner's space in the layout until the notice request returns at
        // least one item.
        xinxin_ll_notify.setVisibility(View.INVISIBLE);
        xinxin_tv_notify_paomadeng = (TextView) view.findViewById(XxUtils.addRInfo("id",
                "xinxin_tv_notify"));
        xinxin_iv_pay_notify = (ImageView) view.findViewById(XxUtils.addRInfo("id",
                "xinxin_iv_pay_notify"));
        // The frame animation is loaded now but attached to the icon only when notices arrive.
        mFrameAnim = (AnimationDrawable) getResources().getDrawable(XxUtils.addRInfo("drawable", "xinxin_pay_notify_anim"));
        // The request is asynchronous, and its callback writes to the banner views and mFrameAnim.
        // That is why it is sent only after all four have been assigned above.
        setNotifyPaomadeng();
        xinxin_iv_close_dia = (ImageView) view.findViewById(XxUtils.addRInfo("id",
                "xinxin_iv_close_dia"));
        xinxin_iv_close_dia.setOnClickListener(this);
        xinxin_tv_service_name = (TextView) view.findViewById(XxUtils.addRInfo("id",
                "xinxin_tv_service_name"));
        xinxin_tv_service_name.setOnClickListener(this);
        xinxin_tv_game_name = (TextView) view.findViewById(XxUtils.addRInfo("id",
                "xinxin_tv_game_name"));
        xinxin_tv_price = (TextView) view.findViewById(XxUtils.addRInfo("id",
                "xinxin_tv_price"));
        xinxin_tv_game_hint = (TextView) view.findViewById(XxUtils.addRInfo("id",
                "xinxin_tv_game_hint"));

        xinxin_ll_wxpay = (LinearLayout) view.findViewById(XxUtils.addRInfo("id",
                "xinxin_ll_wxpay"));
        xinxin_ll_wxpay.setOnClickListener(this);
        xinxin_ll_zfbpay = (LinearLayout) view.findViewById(XxUtils.addRInfo("id",
                "xinxin_ll_zfbpay"));
        xinxin_ll_zfbpay.setOnClickListener(this);
        xinxin_ll_yhkpay = (LinearLayout) view.findViewById(XxUtils.addRInfo("id",
                "xinxin_ll_yhkpay"));
        xinxin_ll_yhkpay.setOnClickListener(this);
        // The two checks are independent, so exactly one wallet row is hidden for "2" or "3". Any
        // other value hides neither.
        if ("2".equals(payPlatform)) {
            xinxin_ll_zfbpay.setVisibility(View.GONE);
        }
        if ("3".equals(payPlatform)) {
            xinxin_ll_wxpay.setVisibility(View.GONE);
        }
        // If a discount applies, the block below replaces this text with the discounted amount.
        xinxin_tv_price.setText("金额：" + mPayParams.getPrice() + "元");
        xinxin_tv_service_name.setText("【" + mPayParams.getServerName() + "】- ");
        xinxin_tv_game_hint.setText(mPayParams.getProductDesc());
        xinxin_tv_game_name.setText(mPayParams.getRoleName());

        // The bank-card row stays visible only when the channel id is exactly "1".
        if (!XxBaseInfo.gChannelId.equals("1")) {
            xinxin_ll_yhkpay.setVisibility(View.GONE);
        }
        // The layout may lack this view, hence the null check. The label shows only when
        // has_discount is exactly 1, and then the price text becomes the after-discount money
        // without the "金额" prefix. A null discount or has_discount of 0 hides the label and leaves
        // "金额：X元".
        xinxin_tv_price_discount = (TextView) view.findViewById(XxUtils.addRInfo("id", "xinxin_tv_price_discount"));
        if (xinxin_tv_price_discount != null) {
            DisCount disCount = mPayParams.getDiscount();
            if (disCount == null || disCount.getHas_discount() != 1) {
                xinxin_tv_price_discount.setVisibility(View.GONE);
            } else {
                xinxin_tv_price_discount.setVisibility(View.VISIBLE);
                xinxin_tv_price_discount.setText(disCount.getDiscount_label());
                xinxin_tv_price.setText(disCount.getAfter_discount_money());
            }
        }

    }

    /**
     * Takes the order parameters from the XxConnectSDK singleton. Every request and report in this
     * dialog uses them.
     */
    private void initData() {
        mPayParams = XxConnectSDK.getInstance().getPayParams();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizes the window from the display: half the width in landscape and 80% otherwise. For
        // example, a 1920x1080 landscape screen gives 960px and a 1080x1920 portrait screen gives
        // 864px. A square screen takes the 80% branch, and the height always wraps content.
        DisplayMetrics dm = new DisplayMetrics();
        //取得窗口属性
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        if (dm.widthPixels > dm.heightPixels && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.5), WindowManager.LayoutParams.WRAP_CONTENT);
        } else if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void setNotifyPaomadeng() {

        // Sends the user id and token. On error the server message is toasted and the banner stays
        // hidden.
        XxHttpUtils.getInstance().postBASE_URL().addDo("pmd").addParams("uname", "" + XXSDK.getInstance().getUser().getUserID())
                .addParams("phpsessid", XXSDK.getInstance().getUser().getToken()).build().execute(new Callback<NoticeBean>(NoticeBean.class) {
            @Override
            protected void onError(int ret, String msg) {
                Log.e("xinxin", "setNotifyPaomadeng onError： " + msg);
                ToastUtils.toastShow(getActivity(), msg);
            }

            @Override
            protected void onNext(NoticeBean t) {
                // Only the first notice's title is shown. Focus is enabled because a TextView
                // marquee scrolls only while focused.
                if (t.getData().size() > 0) {
                    xinxin_iv_pay_notify.setBackground(mFrameAnim);
                    mFrameAnim.start();
                    xinxin_ll_notify.setVisibility(View.VISIBLE);
                    xinxin_tv_notify_paomadeng.setText(t.getData().get(0).getTitle());
                    //设置滚动
                    xinxin_tv_notify_paomadeng.setFocusable(true);
                    xinxin_tv_notify_paomadeng.setFocusableInTouchMode(true);

                } else {
                    xinxin_ll_notify.setVisibility(View.INVISIBLE);

                }
            }
        });


    }

    /**
     * Clears the shared showing flag on every normal dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        Constants.TWPAYDIALOGSHOWING = false;
    }


    @Override
    public void onClick(View v) {
        // Sets the flag before handling the click; the close branch then resets it through
        // dismiss. The separate if blocks are exclusive in practice, because v is one view.
        Constants.TWPAYDIALOGSHOWING = true;
        // Dismisses first and only then reports cancel code 33 to XXSDK.
        if (v == xinxin_iv_close_dia) {
            dismiss();
            XXSDK.getInstance().onResult(33, "pay cancel");
        }

        if (v == xinxin_ll_wxpay) {
            payChannel = "wx";
            weChatPay();
        }
        if (v == xinxin_ll_zfbpay) {
            payChannel = "zfb";
            XxControlAllPay payControl = new XxControlAllPay(getActivity());
            alipay(payControl);
        }
        if (v == xinxin_ll_yhkpay) {

        }

    }


    /**
     * If the WeChat package is missing, only a toast appears. The dialog stays open and no result
     * is reported.
     */
    private void weChatPay() {
        if (!CommonFunctionUtils.isAppInstalled(getActivity(), "com.tencent.mm")) {//判断用户是否安装微信
            ToastUtils.toastShow(getActivity(), "您的手机没有安装微信");
        } else {
            webWxPay();
        }
    }

    /**
     * 网页微信支付
     */
    private void webWxPay() {
        // The time is in seconds. The sign is the MD5 of the app key with that number appended;
        // with key "k" and time 100 it is MD5 of "k100". The server presumably checks both values
        // together.
        long time = System.currentTimeMillis() / 1000;
        // Sends the price and order id from mPayParams and the current user's id and name, and
        // shows a progress dialog while the request runs.
        XxHttpUtils.getInstance().postBASE_PAY_URL().addParams("op", "w_htm")
                .addParams("time", "" + time)
                .addParams("sign", MD5.getMD5String(XxBaseInfo.gAppKey + time))
                .addParams("os", "android")
                .addParams("gmi", XxBaseInfo.gAppId)
                .addParams("sti", "")
                .addParams("oiM", mPayParams.getPrice() + "")
                .addParams("uri", "" + XXSDK.getInstance().getUser().getUserID())
                .addParams("urN", "" + XXSDK.getInstance().getUser().getUsername())
                .addParams("oi", mPayParams.getOrderID())
                .isShowprogressDia(true, getActivity())//dialog
                .build().execute(new CallBackAdapter<WebPlayJavaBean>(WebPlayJavaBean.class) {

            @Override
            protected void onNext(WebPlayJavaBean info) {

                // Opens the returned pay_url in XxWebReActivity, tagged "wei". Its return reaches
                // onActivityResult under request code 123, which that method does not check.
                Intent intent = new Intent(getActivity(), XxWebReActivity.class);
                intent.putExtra("bg", "wei");
                intent.putExtra("pay_url", info.getData());
                startActivityForResult(intent, 123);
                Log.i("xinxin", "WebPlayJavaBean webWxPay");

            }

            @Override
            protected void onError(int ret, String msg) {
                payFailDeal(msg);
                Log.i("xinxin", "WebPlayJavaBean onError");
            }
        });
    }

    /**
     * 汇元微信支付
     */
    private void hywWXPay() {

    }

    /**
     * 威富通微信支付
     */
    private void wftWXPay() {

    }

    /**
     * Shared failure path: it closes any loading dialog, toasts only when mContext is set, and
     * reports code 11. dismissAllowingStateLoss lets it run from a network callback after state is
     * saved. It does not go through the overridden dismiss, so onDestroyView is what clears
     * TWPAYDIALOGSHOWING here.
     */
    private void payFailDeal(String msg) {
        XxLoadingDialog.cancelDialogForLoading();
        if (mContext != null) {
            ToastUtils.toastShow(mContext, msg);
        }
        XXSDK.getInstance().onResult(11, "pay fail");
        dismissAllowingStateLoss();

    }

    /**
     * After checking that the Alipay app is installed, asks the server which path to use.
     * "alipay_aop" runs the SDK plugin and "ali_wap" runs the web checkout. Any other value does
     * nothing, which leaves the dialog open with no result reported.
     */
    private void alipay(final XxControlAllPay payControl) {
        if (!CommonFunctionUtils.isAppInstalled(getActivity(), "com.eg.android.AlipayGphone")) {
            ToastUtils.toastShow(getActivity(), "您的手机没有安装支付宝");
        } else {

            XxHttpUtils.getInstance().post().url("https://api.example/mpsw/p_change.php").addDo("ali_switch").
                    isShowprogressDia(true, getActivity()).addParams("json", "1").build().
                    execute(new CallBackAdapter<PayType>(PayType.class) {
                        @Override
                        protected void onNext(PayType t) {
                            Log.i("xinxin", "支付宝支付方式：" + t.getPay_do());
                            final XXPayCallback callback = makePayCallback();
                            if (t.getPay_do().equals("alipay_aop")) {
                                // The plugin reports order-info failures through makePayCallback.
                                // Its other outcomes reach this dialog through PayResultEvent if
                                // the plugin posts one.
                                PayPlugin aliSdkPay = new AliSdkPAYDecorator(callback);
                                aliSdkPay.pay(getActivity(), mPayParams);
                            } else if (t.getPay_do().equals("ali_wap")) {
                                webAlipay();
                            }
                        }

                        @Override
                        protected void onError(int ret, String msg) {
                            payFailDeal(msg);
                        }
                    });

        }


    }

    /**
     * Same request and sign scheme as webWxPay but with op "w_ym", and the web page is tagged
     * "alipay". It also returns through onActivityResult.
     */
    private void webAlipay() {
        long time = System.currentTimeMillis() / 1000;
        XxHttpUtils.getInstance().postBASE_PAY_URL().addParams("op", "w_ym")
                .addParams("time", "" + time)
                .addParams("sign", MD5.getMD5String(XxBaseInfo.gAppKey + time))
                .addParams("os", "android")
                .addParams("gmi", XxBaseInfo.gAppId)
                .addParams("sti", "")
                .addParams("oiM", mPayParams.getPrice() + "")
                .addParams("uri", "" + XXSDK.getInstance().getUser().getUserID())
                .addParams("urN", "" + XXSDK.getInstance().getUser().getUsername())
                .addParams("oi", mPayParams.getOrderID())
                .isShowprogressDia(true, getActivity())//dialog
                .build().execute(new CallBackAdapter<WebPlayJavaBean>(WebPlayJavaBean.class) {

            @Override
            protected void onNext(WebPlayJavaBean result) {
                Log.i("xinxin", "WebPlayJavaBean");
                Intent intent = new Intent(getActivity(), XxWebReActivity.class);
                intent.putExtra("bg", "alipay");
                intent.putExtra("pay_url", result.getData());
                startActivityForResult(intent, 123);

            }

            @Override
            protected void onError(int ret, String msg) {
                Log.i("xinxin", "WebPlayJavaBean onError");
                payFailDeal(msg);
            }
        });
    }

    /**
     * Requests an order for the server id, amount, user name and order id (sent as ext). On
     * success it closes the loading dialog itself and passes the returned order id to payControl
     * before starting upmpPay.
     */
    private void upmpPay(final XxControlAllPay payControl) {
        XxHttpUtils.getInstance().postBASE_PAY_URL().addDo("unionpay")
                .addParams("serverid", mPayParams.getServerId())
                .addParams("paymoney", mPayParams.getPrice() + "")
                .addParams("username", XXSDK.getInstance().getUser().getUsername())
                .addParams("ext", mPayParams.getOrderID()).isShowprogressDia(true, getActivity()).
                build().execute(new CallBackAdapter<AlipayOrderResult>(AlipayOrderResult.class) {

            @Override
            protected void onNext(AlipayOrderResult t) {
                Log.i("xinxin", "upmpPay");

                XxLoadingDialog.cancelDialogForLoading();
                payControl.setAlipayId(t.getOrderid());
                payControl.upmpPay(mContext);
            }

            @Override
            protected void onError(int ret, String msg) {
                payFailDeal(msg);
            }
        });
    }


    /**
     * By the EventBus naming convention this runs on the main thread. Code 10 toasts success and
     * uploads a success report, 11 toasts failure and uploads a failure report, and 33 toasts
     * cancel with no report. PAYRESULTEND is checked afterwards and replaces the text with the
     * event's message. Any other code toasts an empty string, and every event dismisses the
     * dialog.
     */
    public void onEventMainThread(PayResultEvent event) {
        Log.i("xinxin", "onEventMainThread");
        String msg = "";
        if (event.getPayCode() == 10) {
            msg = "支付成功";
            setCheckout(true);
        } else if (event.getPayCode() == 11) {
            msg = "支付失败";
            setCheckout(false);
        } else if (event.getPayCode() == 33) {
            msg = "支付取消";
        }
        if (event.getPayCode() == Constants.PAYRESULTEND) {
            msg = event.getMsg();
        }
        ToastUtils.toastShow(getActivity(), msg);
        dismiss();
    }


    /**
     * Ignores the request code, result code and data. Every return from any started activity
     * triggers the server query, so the server's answer, not the web page's, decides the outcome.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i("xinxin", "onActivityResult resultCode ==" + resultCode + "data =" + data);
        getOrderResult();
    }

    /**
     * Uses the same time-plus-app-key sign as the pay requests, but reads the order id fresh from
     * XxConnectSDK rather than from mPayParams.
     */
    private void getOrderResult() {
        XxLoadingDialog.showDialogForLoading(getActivity(), "支付结果查询中", true);

        long time = System.currentTimeMillis() / 1000;
        XxHttpUtils.getInstance().post().url("https://api.example/mpsw/pm.php").addParams("op", "Payquery")
                .addParams("sign", MD5.getMD5String(XxBaseInfo.gAppKey + time))
                .addParams("time", "" + time)
                .addParams("os", "android")
                .addParams("gmi", XxBaseInfo.gAppId)
                .addParams("oi", XxConnectSDK.getInstance().getPayParams().getOrderID()).
                build().execute(new CallBackAdapter<CommonHttpResult>(CommonHttpResult.class) {
            @Override
            protected void onNext(CommonHttpResult t) {
                // Every response delivered here counts as success and reports code 10. A report is
                // uploaded only when is_report is 1, and before that the price in mPayParams is
                // replaced with tou_tiao_money.
                XxLoadingDialog.cancelDialogForLoading();
                ToastUtils.toastShow(getActivity(), t.getMsg());

                //根据接口返回 ，表现付款成功
                XXSDK.getInstance().onResult(10, "pay success");
                if (t.getIs_report() == 1) {
                    mPayParams.setPrice(t.getTou_tiao_money());
                    LogReportUtils.getDefault().onPayReport(mPayParams, true);
                }

                dismiss();
            }

            @Override
            protected void onError(int ret, String msg) {
                // Uploads a failure report first. payFailDeal then reports code 11 and closes the
                // dialog.
                LogReportUtils.getDefault().onPayReport(mPayParams, false);
                payFailDeal(msg);
            }
        });
    }

    /**
     * Unregisters from EventBus and clears the flag. This covers the dismissAllowingStateLoss
     * path, which skips the overridden dismiss.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        Constants.TWPAYDIALOGSHOWING = false;

    }

    /**
     * Forwards the outcome, together with the current mPayParams, to the log report.
     */
    public void setCheckout(boolean isSuccess) {
        Log.i("xinxin", "setCheckout is " + isSuccess);
        LogReportUtils.getDefault().onPayReport(mPayParams, isSuccess);

    }

    /**
     * Only an order-info failure acts here, and it is routed to payFailDeal. The other methods are
     * empty, so the SDK's success, cancel and failure calls cause no action through this callback.
     */
    private XXPayCallback makePayCallback() {
        return new XXPayCallback() {

            @Override
            public void payWebGetDataCallback(Intent intent) {

            }

            @Override
            public void paySDKSuccess(String msg) {
            }

            @SuppressLint("NewApi")
            @Override
            public void paySDKCancel(String msg) {
            }

            @Override
            public void paySDKFail(String msg) {

            }

            @Override
            public void payGetOrderInfoFailCallback(String errorMsg) {
                payFailDeal(errorMsg);
            }
        };
    }
}
