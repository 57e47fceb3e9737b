/*
 * Shows a payment page in a WebView and reports back to the activity that started it. Pages on
 * http or https load in place, and any other scheme is handed to whatever app claims it. The
 * activity closes with RESULT_OK when the user comes back from that app, or with RESULT_CANCELED
 * on back. It reads the intent extras pay_url and bg, and passes no payment outcome back.
 */
package com.zennolio.gamesdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennolio.gamesdk.utils.XxUtils;

/**
 * 网页支付页：加载 pay_url，支付页跳转微信或支付宝时交给对应的应用，
 * 用户从支付应用回来或按返回键时结束，由发起的支付界面查询订单结果
 */
public class XxWebReActivity extends Activity {
    /**
     * Set only after startActivity for a non-web link succeeded, so a restart that did not follow
     * a trip to another app leaves the page open.
     */
    private boolean mToPayApp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(XxUtils.addRInfo("layout", "xinxin_web_recharge"));
        // Only a bg extra equal to "wei" picks the first title; a missing or different extra gives
        // the other one.
        setTitle("wei".equals(getIntent().getStringExtra("bg")) ? "微信支付" : "支付宝支付");
        WebView webView = (WebView) findViewById(XxUtils.addRInfo("id", "xinxin_web_recharge"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                //weixin://、alipays:// 等交给支付应用
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    mToPayApp = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When no app can open the link the exception is swallowed and the flag stays
                // false; returning true still keeps the WebView from loading the scheme itself.
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("pay_url"));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when this stopped activity returns to the front, as it does after the
        // user leaves the payment app.
        if (mToPayApp) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
