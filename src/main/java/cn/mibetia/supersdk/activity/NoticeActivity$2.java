/*
 * WebChromeClient for the notice WebView. Progress and title updates go to JniLib1526443865.cV
 * with this client, the WebView, the value and a per-callback constant.
 */
package cn.mibetia.supersdk.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bangcle.andJni.JniLib1526443865;

class NoticeActivity$2 extends WebChromeClient {
    final NoticeActivity noticeActivity;

    NoticeActivity$2(final NoticeActivity noticeActivity) {
        this.noticeActivity = noticeActivity;
    }

    @Override
    public void onProgressChanged(final WebView webView, final int progress) {
        JniLib1526443865.cV(new Object[]{this, webView, progress, 112});
    }

    @Override
    public void onReceivedTitle(final WebView webView, final String title) {
        JniLib1526443865.cV(new Object[]{this, webView, title, 113});
    }
}
