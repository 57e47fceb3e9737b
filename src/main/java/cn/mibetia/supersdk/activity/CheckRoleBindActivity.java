/*
 * Screen for checking a role binding with an account and a verification code. Package-visible
 * fields and static access methods let the listener and runnable classes in this package read the
 * inputs, store the received code, show toasts and reach the confirm button.
 * CheckRoleBindActivity$5 opens loadingDialog and CheckRoleBindActivity$6 closes it. The
 * lifecycle, view setup, countdown, input checks and request building each pass this activity,
 * their arguments and a fixed integer to JniLib1526443865.
 */
package cn.mibetia.supersdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.mibetia.supersdk.model.RoleInfo;
import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 角色绑定验证
 */
public class CheckRoleBindActivity extends Activity {
	/**
	 * Shared log tag that the runnables in this package pass to LogUtil.e.
	 */
	static final String TAG = LogUtil.makeLogTag("CheckRoleBindActivity");
	private static final int COUNTDOWN_MILLIS = 60000;
	private static final int TICK_MILLIS = 1000;
	/**
	 * Package-visible so CheckRoleBindActivity$5 can build its ProgressDialog on it.
	 */
	Context context;
	private EditText accountInput;
	private ImageView closeView;
	private CodeCountDownTimer timer;
	private Button sendCodeButton;
	private EditText codeInput;
	private String roleName;
	private String verifyCode;
	private Button confirmButton;
	/**
	 * Holds the open loading dialog, or null when none is shown; CheckRoleBindActivity$5 sets it,
	 * and CheckRoleBindActivity$6 dismisses and clears it.
	 */
	ProgressDialog loadingDialog;

	// 供同包中的监听器类访问私有成员
	static EditText accessAccountInput(CheckRoleBindActivity activity) {
		return activity.accountInput;
	}

	/**
	 * Returns the value it stores, so a caller can assign the code and use it in one expression.
	 */
	static String accessSetVerifyCode(CheckRoleBindActivity activity, String verifyCode) {
		activity.verifyCode = verifyCode;
		return verifyCode;
	}

	static void accessHighlightInput(CheckRoleBindActivity activity, EditText inputView) {
		activity.highlightInput(inputView);
	}

	static void accessShowToast(CheckRoleBindActivity activity, String msg, boolean isShowLong) {
		activity.showToast(msg, isShowLong);
	}

	static boolean accessCheckInput(CheckRoleBindActivity activity, String inputAccount, String inputCode) {
		return activity.checkInput(inputAccount, inputCode);
	}

	static EditText accessCodeInput(CheckRoleBindActivity activity) {
		return activity.codeInput;
	}

	static String accessVerifyCode(CheckRoleBindActivity activity) {
		return activity.verifyCode;
	}

	static String accessRoleName(CheckRoleBindActivity activity) {
		return activity.roleName;
	}

	static Button accessConfirmButton(CheckRoleBindActivity activity) {
		return activity.confirmButton;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1526443865.cV(new Object[]{this, savedInstanceState, 61});
	}

	protected void initViews() {
		JniLib1526443865.cV(new Object[]{this, 58});
	}

	@Override
	public void onBackPressed() {
		JniLib1526443865.cV(new Object[]{this, 60});
	}

	protected void hideLoading()
	{
		JniLib1526443865.cV(new Object[]{this, 59});
	}

	/**
	 * Countdown that passes each tick's remaining milliseconds, and the final finish call, to
	 * JniLib1526443865.cV.
	 */
	class CodeCountDownTimer extends CountDownTimer {

		public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			JniLib1526443865.cV(new Object[]{this, 56});
		}

		@Override
		public void onTick(long millisUntilFinished) {
			JniLib1526443865.cV(new Object[]{this, millisUntilFinished, 57});
		}

	}

	private boolean isValidCode(String verifyCode) {
		return JniLib1526443865.cZ(new Object[]{this, verifyCode, 68});
	}

	private void resetCountdown() {
		JniLib1526443865.cV(new Object[]{this, 67});

	}

	private void startCountdown() {
		JniLib1526443865.cV(new Object[]{this, 66});

	}

	private boolean checkInput(String inputAccount, String inputCode) {
		return JniLib1526443865.cZ(new Object[]{this, inputAccount, inputCode, 65});
	}

	private void showToast(final String msg, boolean isShowLong)
	{
		JniLib1526443865.cV(new Object[]{this, msg, isShowLong, 64});
	}

	/**
	 * 提示用户输入不同的错误
	 *
	 */
	private void highlightInput(EditText inputView) {
		JniLib1526443865.cV(new Object[]{this, inputView, 63});
	}

	/**
	 * The result of cL is cast to RoleInfo, so a returned object of any other type throws
	 * ClassCastException here.
	 */
	private RoleInfo buildBindRequest(boolean isValid, String verifyCode, String verifyData, String channel)
	{
		return (RoleInfo) JniLib1526443865.cL(new Object[]{this, isValid, verifyCode, verifyData, channel, 62});
	}
}
