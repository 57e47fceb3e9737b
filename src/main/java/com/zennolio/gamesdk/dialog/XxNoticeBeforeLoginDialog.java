/*
 * Shows a notice page in a WebView with a close button. The page address is the tag the dialog was
 * shown with, so callers pass the URL as the tag.
 */
package com.zennolio.gamesdk.dialog;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennolio.gamesdk.utils.XxUtils;

/**
 * 运营活动公告：展示时的 tag 即公告页地址
 */
public class XxNoticeBeforeLoginDialog extends BaseDialogFragment {

    @Override
    public String getLayoutId() {
        return "xinxin_dialog_notice_beforelogin";
    }

    @Override
    public void initView(View view) {
        WebView webView = (WebView) view.findViewById(XxUtils.addRInfo("id", "xinxin_webview_notice"));
        // Giving the WebView its own WebViewClient makes followed links open in place instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getTag());
        view.findViewById(XxUtils.addRInfo("id", "xinxin_iv_close_dia")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
