/*
 * WebView client for AliPayActivity that passes each page start, page finish, SSL error and
 * URL-loading decision, with itself and its arguments, to JniLib1526443865.
 * shouldOverrideUrlLoading returns the result of cZ unchanged, and that result decides whether the
 * WebView loads the URL itself.
 */
package cn.mibetia.supersdk.chg.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bangcle.andJni.JniLib1526443865;

class AliPayActivity$3
  extends WebViewClient
{
  /**
   * Outer activity; the AliPayActivity$3$1 runnable reads it to check isFinishing and to show its
   * dialog.
   */
  final AliPayActivity activity;

  AliPayActivity$3(AliPayActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url)
  {
    JniLib1526443865.cV(new Object[]{this, view, url, 409});
  }
  
  @Override
  public void onPageStarted(WebView view, final String url, Bitmap favicon)
  {
    JniLib1526443865.cV(new Object[]{this, view, url, favicon, 410});
  }
  
  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
  {
    JniLib1526443865.cV(new Object[]{this, view, handler, error, 411});
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    return JniLib1526443865.cZ(new Object[]{this, view, url, 412});
  }
}
