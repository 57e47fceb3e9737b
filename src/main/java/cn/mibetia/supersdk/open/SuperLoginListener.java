/*
 * Login results and switch events share one listener, so the object passed to login must handle
 * all five callbacks.
 */
package cn.mibetia.supersdk.open;

/** Result of SuperPlatform.login, and the channel's account-switch notices. */
public interface SuperLoginListener {
	void onLoginSuccess(SuperLogin login);

	void onLoginFail(String message);

	void onLoginCancel();

	void onNoticeGameToSwitchAccount();

	void onSwitchAccountSuccess(SuperLogin login);
}
