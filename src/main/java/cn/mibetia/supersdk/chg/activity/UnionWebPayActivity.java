/*
 * Web payment activity with a WebView, a close button and a NetView. Its lifecycle hooks, back
 * press and helpers each forward this instance to a numbered native routine. PayWebViewClient, the
 * back and close listeners, the timeout listeners and PaymentTimeoutRunnable keep a final
 * reference to it. TAG is package-private because PaymentTimeoutRunnable logs under it.
 */
package cn.mibetia.supersdk.chg.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.supersdk.view.NetView;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies run in native code; the last argument selects the routine.
public class UnionWebPayActivity extends BaseActivity {

    /**
     * Intent extra key names, public so code outside the package can supply the same strings.
     */
    public static final String EXTRA_PARAM = "param";
    public static final String EXTRA_CALLBACK = "callback";
    public static final String EXTRA_TITLE = "title";

    static final String TAG = SdkLog
            .makeLogTag("UnionWebPayActivity");

    private WebView webView;
    private Button closeButton;
    private NetView netView;

    private String payUrl;
    private String title;
    /**
     * As a Java boolean field it starts false; it stays false until a native routine sets it.
     */
    private boolean pageFailed;
    private String param;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1526443865.cV(this, savedInstanceState, 463);
    }

    private void initViews() {
        JniLib1526443865.cV(this, 465);
    }

    private void setListeners() {
        JniLib1526443865.cV(this, 466);
    }

    private void loadPayPage() {
        JniLib1526443865.cV(this, 467);
    }

    @Override
    protected void onDestroy() {
        JniLib1526443865.cV(this, 464);
    }

    @Override
    public void onBackPressed() {
        JniLib1526443865.cV(this, 462);
    }

    private void showCloseDialog() {
        JniLib1526443865.cV(this, 468);
    }
}
