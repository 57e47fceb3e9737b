/*
 * WebViewClient for the notice WebView that hands SSL errors and URL-loading decisions to
 * JniLib1526443865, each callback tagged with its own constant.
 */
package cn.mibetia.supersdk.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bangcle.andJni.JniLib1526443865;

class NoticeActivity$1 extends WebViewClient
{
  final NoticeActivity noticeActivity;

  NoticeActivity$1(NoticeActivity noticeActivity)
  {
    this.noticeActivity = noticeActivity;
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
  {
    JniLib1526443865.cV(new Object[]{this, view, handler, error, 110});
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    // WebView loads the URL itself when this returns false and leaves it to this client when it
    // returns true.
    return JniLib1526443865.cZ(new Object[]{this, view, url, 111});
  }
}
