/*
 * Fragment screen with a name input, a code input, a send-code button, an agreement checkbox and a
 * submit button, plus a stored phone number. Every lifecycle, listener and helper method
 * dispatches to JniLib1526443865 under its own number. The return type picks the call: cV void, cZ
 * boolean, cI int, cL object cast to View. Static access methods give the listener classes in this
 * package a way to set phoneNumber, start registering, show errors, hand over results, start the
 * countdown and reach the send-code button.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Method bodies run in native code through JniLib1526443865; the trailing number selects the implementation.
 */
public class ConvertRegisterPhoneFragment extends BaseConvertFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private LinearLayout container;

    private TextView titleText;
    private TextView hintText;
    private EditText nameInput;
    private EditText codeInput;
    private Button sendCodeButton;
    private CheckBox agreeCheckBox;
    private Button submitButton;

    /**
     * Written in Java only through access$2900; native code may also read or write it.
     */
    private String phoneNumber;


    @Override
    protected int getLayoutResId() {
        // The int from cI is returned as this screen's layout resource id.
        return JniLib1526443865.cI(new Object[]{this, 949});
    }

    @Override
    public boolean handleBackPressed() {
        return JniLib1526443865.cZ(new Object[]{this, 950});
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, savedInstanceState, 951});
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JniLib1526443865.cV(new Object[]{this, buttonView, isChecked, 952});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, view, savedInstanceState, 955});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cL result is cast to View; null passes through, and any other type throws
        // ClassCastException.
        return (View) JniLib1526443865.cL(new Object[]{this, inflater, container, savedInstanceState, 954});
    }

    @Override
    public void onClick(View view) {
        JniLib1526443865.cV(new Object[]{this, view, 953});
    }

    /**
     * Assigns and returns the same value, so a caller can store phoneNumber and use it in one
     * expression; passing null clears the field.
     */
    static String access$2900(ConvertRegisterPhoneFragment fragment, String phoneNumber) {
        fragment.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    static void access$3000(ConvertRegisterPhoneFragment fragment) {
        fragment.startPhoneRegister();
    }

    static void access$3100(ConvertRegisterPhoneFragment fragment, String title, String message) {
        fragment.showErrorDialog(title, message);
    }

    /**
     * Relays uid, phone and packageName unchanged and in order to handleRegisterResult.
     */
    static void access$3200(ConvertRegisterPhoneFragment fragment, String uid, String phone, String packageName) {
        fragment.handleRegisterResult(uid, phone, packageName);
    }

    static void access$3300(ConvertRegisterPhoneFragment fragment) {
        fragment.startCountdown();
    }

    /**
     * Hands out the live button object, so callers outside the class can change its text or
     * enabled state directly.
     */
    static Button access$3400(ConvertRegisterPhoneFragment fragment) {
        return fragment.sendCodeButton;
    }

    private void initState(Bundle args) {
        JniLib1526443865.cV(new Object[]{this, args, 956});
    }

    private void initViews(View view, Bundle bundle) {
        JniLib1526443865.cV(new Object[]{this, view, bundle, 957});
    }

    private void loadDefaultPhone() {
        JniLib1526443865.cV(new Object[]{this, 958});
    }

    private void startPhoneRegister() {
        JniLib1526443865.cV(new Object[]{this, 959});
    }

    private void setupSmsListener() {
        JniLib1526443865.cV(new Object[]{this, 960});
    }

    private void setupAgreement() {
        JniLib1526443865.cV(new Object[]{this, 961});
    }

    private void startCountdown() {
        JniLib1526443865.cV(new Object[]{this, 962});
    }

    private void handleRegisterResult(String uid, String phone, String packageName) {
        JniLib1526443865.cV(new Object[]{this, uid, phone, packageName, 963});
    }

    /**
     * Both flags are boxed to Boolean in the array; cZ returns whether the inputs pass.
     */
    private boolean validateInputs(boolean validatePassword, boolean showDialog) {
        return JniLib1526443865.cZ(new Object[]{this, validatePassword, showDialog, 964});
    }

    private void showErrorDialog(String title, String message) {
        JniLib1526443865.cV(new Object[]{this, title, message, 965});
    }

    private void showConfirmDialog(String title, String message) {
        // Takes the same title and message pair as showErrorDialog but dispatches under its own
        // number, 966.
        JniLib1526443865.cV(new Object[]{this, title, message, 966});
    }

    private void bindViews() {
        JniLib1526443865.cV(new Object[]{this, 967});
    }

    private void setPhoneFormat(String phoneNumber) {
        // Receives the raw number string; its formatting happens under 968.
        JniLib1526443865.cV(new Object[]{this, phoneNumber, 968});
    }
}
