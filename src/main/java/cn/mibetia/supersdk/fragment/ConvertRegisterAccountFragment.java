/*
 * Fragment screen with account and password inputs, an image view, an agreement checkbox and a
 * submit button; it listens to its own clicks and checkbox changes. Every lifecycle, listener and
 * helper method dispatches to JniLib1526443865 under its own number. The call type matches the
 * return: cV for void, cZ for boolean, cI for the layout id and cL for objects, which are then
 * cast. Four static access methods let the listener classes in this package reach private helpers.
 */
package cn.mibetia.supersdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mibetia.supersdk.util.SdkLog;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Method bodies run in native code through JniLib1526443865; the trailing number selects the implementation.
 */
public class ConvertRegisterAccountFragment extends BaseConvertFragment implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * One static tag shared by every instance, built once by SdkLog.makeLogTag from a shortened
     * class name.
     */
    private static final String TAG = SdkLog.makeLogTag("ConvertRegisterAccountF");

    private LinearLayout container;

    private TextView titleText;
    private TextView hintText;
    private EditText accountInput;
    private EditText passwordInput;
    private ImageView captchaImage;
    private CheckBox agreeCheckBox;
    private Button submitButton;


    @Override
    protected int getLayoutResId() {
        // The int result of cI is returned unchanged as this screen's layout resource id.
        return JniLib1526443865.cI(new Object[]{this, 915});
    }

    @Override
    public boolean handleBackPressed() {
        return JniLib1526443865.cZ(new Object[]{this, 916});
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, savedInstanceState, 917});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, view, savedInstanceState, 921});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cL result is cast to View; a non-View object would throw ClassCastException here,
        // while null passes through.
        return (View) JniLib1526443865.cL(new Object[]{this, inflater, container, savedInstanceState, 920});
    }

    @Override
    public void onClick(View view) {
        JniLib1526443865.cV(new Object[]{this, view, 919});
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is boxed to Boolean in the array before dispatch.
        JniLib1526443865.cV(new Object[]{this, buttonView, isChecked, 918});
    }

    /**
     * Static bridges that let other classes in this package call private members; each takes the
     * fragment first and adds no logic of its own.
     */
    static void access$2900(ConvertRegisterAccountFragment fragment) {
        fragment.updateSubmitState();
    }

    static void access$3000(ConvertRegisterAccountFragment fragment, String title, String message) {
        fragment.showErrorDialog(title, message);
    }

    /**
     * Relays uid, account and password unchanged to handleRegisterResult, keeping their order.
     */
    static void access$3100(ConvertRegisterAccountFragment fragment, String uid, String account, String password) {
        fragment.handleRegisterResult(uid, account, password);
    }

    /**
     * Returns isInputComplete's boolean unchanged.
     */
    static boolean access$3200(ConvertRegisterAccountFragment fragment) {
        return fragment.isInputComplete();
    }

    private boolean isAccountValid(String account) {
        return JniLib1526443865.cZ(new Object[]{this, account, 922});
    }

    private boolean isPasswordValid(String password) {
        return JniLib1526443865.cZ(new Object[]{this, password, 923});
    }

    private void initState(Bundle args) {
        JniLib1526443865.cV(new Object[]{this, args, 924});
    }

    private void initViews(View view, Bundle args) {
        JniLib1526443865.cV(new Object[]{this, view, args, 925});
    }

    private boolean isInputComplete() {
        return JniLib1526443865.cZ(new Object[]{this, 926});
    }

    private String[] getInputValues() {
        // The cL result is cast to String[]; a null result passes through as null, and any other
        // type throws ClassCastException.
        return (String[]) JniLib1526443865.cL(new Object[]{this, 927});
    }

    private void setupListeners() {
        JniLib1526443865.cV(new Object[]{this, 928});
    }

    private void startRegister() {
        JniLib1526443865.cV(new Object[]{this, 929});
    }

    private void initAgreementCheckbox() {
        JniLib1526443865.cV(new Object[]{this, 930});
    }

    private void showAgreementDialog() {
        JniLib1526443865.cV(new Object[]{this, 931});
    }

    private void updateSubmitState() {
        JniLib1526443865.cV(new Object[]{this, 932});
    }

    private void handleRegisterResult(String uid, String account, String password) {
        JniLib1526443865.cV(new Object[]{this, uid, account, password, 933});
    }

    private void showErrorDialog(String title, String message) {
        JniLib1526443865.cV(new Object[]{this, title, message, 934});
    }

    private boolean validateInputs(boolean showDialog) {
        // showDialog travels boxed as a Boolean; the pass or fail answer comes back from cZ.
        return JniLib1526443865.cZ(new Object[]{this, showDialog, 935});
    }

    private void bindViews() {
        JniLib1526443865.cV(new Object[]{this, 936});
    }
}
