/*
 * Payment page that holds order details, a list of PayChannelConfig pay channels and the selected
 * channel. Every method except the static getStatusBarOffset forwards this instance and its
 * arguments to a numbered native routine. The Java side therefore fixes only the signatures and
 * the fields those routines share. Helper classes in this package keep a final reference to the
 * activity. QueryOrderRunnable calls queryOrderResult and NotCreditedRunnable reads servicePhone,
 * so both members are package-private; making either private would break those classes.
 */
package cn.mibetia.supersdk.chg.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.chg.adapter.PayTypeAdapter;
import cn.mibetia.supersdk.util.SdkLog;
import cn.mibetia.supersdk.model.PayChannelConfig;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.openinternal.ResponseOrder;

import com.bangcle.andJni.JniLib1526443865;

import java.util.List;

// Method bodies run in native code; the last argument selects the routine.
public class PayCenterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key names, public so code outside the package can use the same strings.
     */
    public static final String EXTRA_CHARGE = "charge";
    public static final String EXTRA_PRODUCT_TITLE = "product_title";
    public static final String EXTRA_SERVER_ID = "server_id";
    public static final String EXTRA_CUSTOM_INFO = "custom_info";
    public static final String EXTRA_PAY_INFO_KEY = "payinfokey";

    private static final String TAG = SdkLog
            .makeLogTag("PCenter");
    private static final int REQUEST_PAY = 666;

    private ScrollView contentScroll;
    private TextView titleView;
    private Button cancelButton;
    private Button payButton;
    private Button confirmButton;
    private TextView nameText;
    private TextView roleText;
    private TextView serverText;
    private TextView productText;
    private TextView priceText;
    private TextView amountText;
    private TextView orderIdText;
    private LinearLayout payTypeContainer;
    private ListView payListView;

    private PayInfo payInfo;
    private String orderId;
    /**
     * Initial values are pay type "0" and position 0; they stay until a native routine assigns
     * others.
     */
    private String payType = "0";
    private int position = 0;

    private float scaleFactor = 1.0f;
    /**
     * Package-private because NotCreditedRunnable reads this field directly when it builds its
     * notice.
     */
    String servicePhone;
    private PayTypeAdapter payListAdapter;
    private List<PayChannelConfig> payItems;
    /**
     * Key names for the saved pay type and position; being static, every instance shares them.
     */
    private static String PREF_PAY_TYPE = "save_pay_type";
    private static String PREF_PAY_POSITION = "save_pay_position";
    private PayChannelConfig selectedPayItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1526443865.cV(this, savedInstanceState, 432);
    }

    private void initViews() {
        JniLib1526443865.cV(this, 434);
    }

    private void setListeners() {
        JniLib1526443865.cV(this, 435);
    }

    protected void startPage(Context context, int pageCode) {
        JniLib1526443865.cV(this, context, pageCode, 429);
    }

    private void loadPayItems() {
        JniLib1526443865.cV(this, 436);
    }

    private void refreshPayList() {
        JniLib1526443865.cV(this, 437);
    }

    private void showPayTypes() {
        JniLib1526443865.cV(this, 438);
    }

    private void selectDefaultPayType() {
        JniLib1526443865.cV(this, 439);
    }

    private void updateAmountText() {
        JniLib1526443865.cV(this, 440);
    }

    @Override
    public void onClick(View view) {
        JniLib1526443865.cV(this, view, 431);
    }

    private void submitPayment() {
        JniLib1526443865.cV(this, 441);
    }

    final void queryOrderResult() {
        JniLib1526443865.cV(this, 442);
    }

    private void showNotCreditedDialog() {
        JniLib1526443865.cV(this, 443);
    }

    private void fillInfoRow(TextView textView, String label, String value,
                             int visibility) {
        JniLib1526443865.cV(this, textView, label, value, visibility, 444);
    }

    private void handleOrderResponse(ResponseOrder response) {
        JniLib1526443865.cV(this, response, 445);
    }

    /**
     * Android delivers here the results of activities this page started for a result; the request
     * code, result code and data all go to routine 430.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        JniLib1526443865.cV(this, requestCode, resultCode, data, 430);
    }

    private void showOrderResult(ResponseOrder response) {
        JniLib1526443865.cV(this, response, 446);
    }

    /**
     * Static, so it passes the given activity instead of this to routine 447 and returns the int
     * that routine yields.
     */
    public static int getStatusBarOffset(Activity activity) {
        return JniLib1526443865.cI(activity, 447);
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event) {
        // Returns the routine's boolean; under Android key handling, true marks the key as
        // consumed and false lets it propagate.
        return JniLib1526443865.cZ(this, keyCode, event, 433);
    }

    private PayChannelConfig getPayItem(int position) {
        // The routine's result is cast to PayChannelConfig; a null passes through, but any other
        // type throws ClassCastException here.
        return (PayChannelConfig) JniLib1526443865.cL(this, position, 448);
    }

    private void bindPayInfo() {
        JniLib1526443865.cV(this, 449);
    }

    private void showError(String message) {
        JniLib1526443865.cV(this, message, 450);
    }
}
