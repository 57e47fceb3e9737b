/*
 * Tests the pay screen flows. askToPay builds pay params and calls XxAPI.pay, pay waits for the
 * XxPayDialog fragment, and loggedInPay registers and logs in first because an order fails without
 * a session. Tests pick a payment option by its view name and control the result by marking orders
 * paid in PayTask or on XxServer. They then read the game's pay codes from calls: 33 after a
 * cancel or close, 11 after the web page returns unpaid, and 10 after payment.
 */
package com.zennolio.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.connect.XxConnectSDK;
import com.zennolio.gamesdk.activity.XxWebReActivity;
import com.zennolio.gamesdk.dialog.XxPayDialog;
import com.zennolio.gamesdk.net.model.FastRegResult;
import com.zennolio.gamesdk.utils.XxUtils;
import com.zennolio.server.XxServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Pay in own-platform mode: the pay screen, Alipay through the payment app, the web pay page and closing.
 */
public class XxPayScreensTest extends XxScreenTestBase {

    private void askToPay() {
        XXPayParams params = new XXPayParams();
        // These values must reappear on the pay screen as the bracketed server name, the product
        // description and "金额：6元".
        params.setPrice(6);
        params.setServerId("s1");
        params.setServerName("一区 龙城");
        params.setRoleName("剑客");
        params.setProductDesc("60 元宝");
        XxAPI.getInstance().pay(activity, params);
    }

    private DialogFragment pay() throws Exception {
        askToPay();
        waitFor(() -> shown("XxPayDialog") != null);
        return shown("XxPayDialog");
    }

    private DialogFragment loggedInPay() throws Exception {
        FastRegResult reg = register();
        logIn(reg.getUname(), reg.getPwd());
        waitFor(() -> calls.contains("login true"));
        return pay();
    }

    /**
     * Registers the package with the shadow package manager, so the SDK finds that app installed
     * when it checks.
     */
    private void installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private ShadowActivity.IntentForResult startedPage() throws Exception {
        ShadowActivity.IntentForResult[] page = new ShadowActivity.IntentForResult[1];
        // The page starts asynchronously; a one-element array holds the intent because the polling
        // lambda cannot assign a local variable.
        waitFor(() -> (page[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return page[0];
    }

    @Test
    public void payOpensThePayScreenWithServerProductAndPrice() throws Exception {
        DialogFragment pay = loggedInPay();

        assertEquals(XxPayDialog.class, pay.getClass());
        assertEquals("【一区 龙城】- ", text(pay, "xinxin_tv_service_name"));
        assertEquals("60 元宝", text(pay, "xinxin_tv_game_hint"));
        assertEquals("金额：6元", text(pay, "xinxin_tv_price"));
    }

    @Test
    public void payBeforeLoginFailsTheOrderAndAfterLoginOpensThePayScreen() throws Exception {
        askToPay();
        waitFor(() -> "下单失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shown("XxPayDialog"));

        assertEquals(XxPayDialog.class, loggedInPay().getClass());
    }

    @Test
    public void alipayReportsCancelAndATestMarkedPaymentCompletes() throws Exception {
        // With the payment app present and the order not marked paid, the first attempt reports 33
        // and closes the dialog.
        installed("com.eg.android.AlipayGphone");
        click(loggedInPay(), "xinxin_ll_zfbpay");
        waitFor(() -> calls.contains("pay 33"));
        waitFor(() -> shown("XxPayDialog") == null);

        DialogFragment pay = pay();
        // Marking the new order paid in PayTask makes the second attempt report 10.
        PayTask.markPaid(XxConnectSDK.getInstance().getPayParams().getOrderID());
        click(pay, "xinxin_ll_zfbpay");
        waitFor(() -> calls.contains("pay 10"));
        // The entry just before 10 must be the first attempt's 33, so no other pay code came
        // between the two attempts.
        assertEquals("pay 33", calls.get(calls.size() - 2));
    }

    @Test
    public void webPayPageReturnsToTheDialogWhichQueriesTheOrder() throws Exception {
        installed("com.tencent.mm");
        DialogFragment pay = loggedInPay();
        click(pay, "xinxin_ll_wxpay");
        ShadowActivity.IntentForResult page = startedPage();
        assertEquals(XxWebReActivity.class.getName(), page.intent.getComponent().getClassName());
        // The started intent builds the web activity, whose WebView must load exactly the intent's
        // pay_url extra.
        XxWebReActivity web = Robolectric.buildActivity(XxWebReActivity.class, page.intent).setup().get();
        WebView webView = web.findViewById(XxUtils.addRInfo("id", "xinxin_web_recharge"));
        assertEquals(page.intent.getStringExtra("pay_url"), shadowOf(webView).getLastLoadedUrl());

        // back from the page unpaid: the game hears "pay fail" and the dialog closes
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        // An unpaid return from the page is reported as 11, and the dialog closes.
        waitFor(() -> calls.contains("pay 11"));
        assertNull(shown("XxPayDialog"));

        pay = pay();
        // This time the server marks the order paid, so a RESULT_OK return makes the dialog's
        // order query report 10.
        XxServer.markPaid(XxConnectSDK.getInstance().getPayParams().getOrderID());
        click(pay, "xinxin_ll_wxpay");
        shadowOf(activity).receiveResult(startedPage().intent, Activity.RESULT_OK, null);
        waitFor(() -> calls.contains("pay 10"));
        assertNull(shown("XxPayDialog"));
    }

    @Test
    public void aPayResultWithoutExtrasCountsAsCancelled() throws Exception {
        click(loggedInPay(), "xinxin_ll_yhkpay");
        // Request code 10 is passed with an Intent that has no extras; a missing result in the
        // extras counts as a cancel and gives 33.
        XxAPI.getInstance().onActivityResult(10, Activity.RESULT_CANCELED, new Intent());
        waitFor(() -> calls.contains("pay 33"));
        assertNull(shown("XxPayDialog"));
    }

    @Test
    public void marqueeFailingAfterThePayScreenClosedIsQuiet() throws Exception {
        click(loggedInPay(), "xinxin_iv_close_dia");
        XxServer.stop();
        // With the server stopped, opening a pay screen again makes its marquee request fail
        // later.
        XxControlCenter.getInstance().pay(activity, "1");
        activity.getFragmentManager().executePendingTransactions();   // the screen opens and asks for its marquee
        ((DialogFragment) activity.getFragmentManager().findFragmentByTag("XxPayDialog")).dismiss();
        activity.getFragmentManager().executePendingTransactions();   // and is gone before the failure is handled
        waitFor(() -> ShadowLog.getLogsForTag("xinxin").stream().anyMatch(l -> l.msg.startsWith("setNotifyPaomadeng onError")));
        assertNull(shown("XxPayDialog"));
    }

    @Test
    public void closingThePayScreenReportsCancel() throws Exception {
        click(loggedInPay(), "xinxin_iv_close_dia");

        // Closing the screen must make 33 the last callback the game heard.
        assertEquals("pay 33", calls.get(calls.size() - 1));
        assertNull(shown("XxPayDialog"));
    }
}
