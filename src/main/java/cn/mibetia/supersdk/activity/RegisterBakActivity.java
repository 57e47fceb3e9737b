/*
 * Activity for a registration screen with account and password fields, an agreement checkbox, an
 * error label and a confirm button. Lifecycle, key handling, view setup, listener binding,
 * registration, exit and hiding the loading dialog all pass their arguments to JniLib1526443865.
 * The numbered nested classes in this package reach its private state through the static access
 * bridges below. They show and clear the shared progressDialog and write the error text into
 * errorTv.
 */
package cn.mibetia.supersdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.dialog.CustomDialog;

import com.bangcle.andJni.JniLib1526443865;

public class RegisterBakActivity extends Activity {

    private static final String TAG = LogUtil.makeLogTag("RegisterActivity");
    private EditText accountEt, passwordEt;
    /**
     * Package-private because RegisterBakActivity$3$1$2 makes it visible and sets its text
     * directly.
     */
    TextView errorTv;
    private TextView hintTv;
    private Button confirmBtn;
    private CheckBox agreeCheck;

    /**
     * Public, static and not final, so any class can read or reassign it.
     */
    public static String OPENID_TAG_KEY = "OPENID_TAG";
    private String userName; // 获取userName
    private CustomDialog superDialog;// 自定义Dialog

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity. Each
     * message goes to cV with the constant 131.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            JniLib1526443865.cV(new Object[]{this, msg, 131});
        }
        };

    private String openId = null;

    /**
     * Shared with RegisterBakActivity$5, which sets it, and RegisterBakActivity$6, which dismisses
     * it. Null means no loading dialog is currently held.
     */
    ProgressDialog progressDialog = null;

    /**
     * Static bridges that give nested classes access to private members. Each one only forwards
     * the call or returns the field.
     */
    static void access$3000(RegisterBakActivity activity) {
        activity.doRegister();
    }

    static String access$3100(RegisterBakActivity activity) {
        return activity.userName;
    }

    static CheckBox access$3200(RegisterBakActivity activity) {
        return activity.agreeCheck;
    }

    static EditText access$3300(RegisterBakActivity activity) {
        return activity.accountEt;
    }

    static EditText access$3400(RegisterBakActivity activity) {
        return activity.passwordEt;
    }

    static String access$3600(RegisterBakActivity activity) {
        return activity.openId;
    }

    static void access$3700(RegisterBakActivity activity) {
        activity.exit();
    }

    static String access$3900() {
        return TAG;
    }

    /**
     * Protected, so subclasses can override view setup. The work goes to cV with the constant 138.
     */
    protected void initView() {
        JniLib1526443865.cV(new Object[]{this, 138});
    }

    /**
     * Passes this activity with the constant 139 to JniLib1526443865.cV.
     */
    protected void hideLoading() {
        JniLib1526443865.cV(new Object[]{this, 139});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, savedInstanceState, 140});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return JniLib1526443865.cZ(new Object[]{this, keyCode, event, 141});
    }

    private void exit() {
        JniLib1526443865.cV(new Object[]{this, 142});
    }

    private void bindListeners() {
        JniLib1526443865.cV(new Object[]{this, 143});
    }

    /**
     * Reached from nested classes only through access$3000.
     */
    private void doRegister() {
        JniLib1526443865.cV(new Object[]{this, 144});
    }
}
