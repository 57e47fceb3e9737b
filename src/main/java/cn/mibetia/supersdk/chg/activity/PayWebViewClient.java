/*
 * WebViewClient kept with a UnionWebPayActivity. Its four callbacks (URL override, page start,
 * page finish and SSL error) pass their arguments to native routines 458, 456, 455 and 457.
 */
package cn.mibetia.supersdk.chg.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bangcle.andJni.JniLib1526443865;

class PayWebViewClient extends WebViewClient {
    final UnionWebPayActivity activity;

    PayWebViewClient(UnionWebPayActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true stops the WebView from loading url itself, while false lets it load, so the
     * routine's boolean decides navigation.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return JniLib1526443865.cZ(this, view, url, 458);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        JniLib1526443865.cV(this, view, url, favicon, 456);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        JniLib1526443865.cV(this, view, url, 455);
    }

    /**
     * The base WebViewClient cancels the load on an SSL error; this override leaves the choice to
     * proceed or cancel on handler to routine 457.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        JniLib1526443865.cV(this, view, handler, error, 457);
    }
}
