/*
 * Activity holding a WebView, a loading NetView, a button, an order number and a payment
 * parameter. onCreate, onDestroy, onKeyDown, view setup and listener setup each pass the activity
 * and their arguments to JniLib1526443865. The $-named classes supply its click and WebView
 * callbacks.
 */
package cn.mibetia.supersdk.chg.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.supersdk.view.NetView;

import com.bangcle.andJni.JniLib1526443865;

public class AliPayActivity extends BaseActivity 
{
  public static final String KEY_URL = "url";
  public static final String KEY_PARAM = "param";
  public static final String KEY_METHOD = "method";
  public static final String KEY_ORDERNO = "orderno";
  public static final String KEY_CALLBACK = "callback";
  static final String TAG = SdkLog.makeLogTag("Ali");
  private NetView loadingView;
  private WebView webView;
  private Button button;
  private String orderNo;
  private String payParam;
  
  private void initViews()
  {
	JniLib1526443865.cV(new Object[]{this, 418});
  }
  
  private void initListeners()
  {
	JniLib1526443865.cV(new Object[]{this, 419});
  }

  /**
   * These static accessors let the separate $-named classes read private fields that they cannot
   * reach directly.
   */
  static WebView getWebView(AliPayActivity activity)
  {
	return activity.webView;
  }

  static String getOrderNo(AliPayActivity activity)
  {
	return activity.orderNo;
  }

  static NetView getLoadingView(AliPayActivity activity)
  {
	return activity.loadingView;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
	JniLib1526443865.cV(new Object[]{this, savedInstanceState, 415});
  }
  
  @Override
  protected void onDestroy()
  {
	JniLib1526443865.cV(new Object[]{this, 416});
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
	// The boolean from cZ is returned as it is, so it decides whether the key event counts as
	// handled.
	return JniLib1526443865.cZ(new Object[]{this, keyCode, event, 417});
  }
}
