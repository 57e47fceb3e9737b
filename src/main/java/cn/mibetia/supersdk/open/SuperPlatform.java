/*
 * Gives the game a single lazily created object whose methods each look up the current SDK core
 * and forward the call unchanged. The core is fetched anew on every call, so a core that appears
 * later is used from then on. A core that goes away turns calls back into logged no-ops. Void
 * calls then just return and the three isHas capability checks return false; only getTpUid skips
 * the core and reads the shared config directly.
 */
package cn.mibetia.supersdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.mibetia.supersdk.channel2.ChannelBridge;
import cn.mibetia.supersdk.model.BaseSuperSdk;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.SdkConfig;

/**
 * The game-facing API. Each call goes to the BaseSuperSdk method of the same name on
 * ChannelBridge.getInstance(); while there is no SDK core the call is logged and does nothing, and
 * the capability checks answer false.
 */
public class SuperPlatform {
	private static final String TAG = LogUtil.makeLogTag("SuperPlatform");
	/**
	 * Created on the first getInstance call; the class holds no other state.
	 */
	private static SuperPlatform instance;

	private SuperPlatform() {
	}

	/**
	 * Synchronized so that two threads calling at once cannot create two instances.
	 */
	public static synchronized SuperPlatform getInstance() {
		if (instance == null) {
			instance = new SuperPlatform();
		}
		return instance;
	}

	/**
	 * Returns ChannelBridge's current core, or null after logging a warning that names the call,
	 * so every caller must check for null before using it.
	 */
	private BaseSuperSdk core(String call) {
		BaseSuperSdk core = ChannelBridge.getInstance();
		if (core == null) {
			LogUtil.w(TAG, "SDK core is not available: " + call);
		}
		return core;
	}

	public void init(Activity activity, InitInfo initInfo, SuperInitListener listener) {
		BaseSuperSdk core = core("init");
		// With no core the listener is never called, so the game gets neither onSuccess nor
		// onFail.
		if (core != null) core.init(activity, initInfo, listener);
	}

	public void login(Activity activity, SuperLoginListener listener) {
		BaseSuperSdk core = core("login");
		if (core != null) core.login(activity, listener);
	}

	public void logout(Activity activity, SuperLogoutListener listener) {
		BaseSuperSdk core = core("logout");
		if (core != null) core.logout(activity, listener);
	}

	public void pay(Activity activity, PayInfo payInfo, SuperPayListener listener) {
		BaseSuperSdk core = core("pay");
		// Without a core no pay callback fires at all.
		if (core != null) core.pay(activity, payInfo, listener);
	}

	public void collectData(Activity activity, CollectInfo collectInfo) {
		BaseSuperSdk core = core("collectData");
		if (core != null) core.collectData(activity, collectInfo);
	}

	public void enterPlatform(Activity activity) {
		BaseSuperSdk core = core("enterPlatform");
		if (core != null) core.enterPlatform(activity);
	}

	public void switchAccount(Activity activity) {
		BaseSuperSdk core = core("switchAccount");
		if (core != null) core.switchAccount(activity);
	}

	public void exit(Activity activity) {
		BaseSuperSdk core = core("exit");
		if (core != null) core.exit(activity);
	}

	public boolean isHasPlatform() {
		BaseSuperSdk core = core("isHasPlatform");
		// Short-circuits: the core's own answer is asked for only when a core exists, and the
		// result is false otherwise.
		return core != null && core.isHasPlatform();
	}

	public boolean isHasSwitchAccount() {
		BaseSuperSdk core = core("isHasSwitchAccount");
		return core != null && core.isHasSwitchAccount();
	}

	public boolean isHasThirdNearbyUser() {
		BaseSuperSdk core = core("isHasThirdNearbyUser");
		return core != null && core.isHasThirdNearbyUser();
	}

	/**
	 * The share type and description go through unchecked, and the listener is reached only if a
	 * core exists.
	 */
	public void enterShareBoardView(Context context, int shareType, String description, SuperShareListener listener) {
		BaseSuperSdk core = core("enterShareBoardView");
		if (core != null) core.enterShareBoardView(context, shareType, description, listener);
	}

	public void entryThirdNearbyUser(Context context, SuperNearbyUserListener listener) {
		BaseSuperSdk core = core("entryThirdNearbyUser");
		if (core != null) core.entryThirdNearbyUser(context, listener);
	}

	public void registerShareShake(Context context, int shareType, String description, SuperShareListener listener) {
		BaseSuperSdk core = core("registerShareShake");
		if (core != null) core.registerShareShake(context, shareType, description, listener);
	}

	public void unregisterShareShake(Context context) {
		BaseSuperSdk core = core("unregisterShareShake");
		if (core != null) core.unregisterShareShake(context);
	}

	/**
	 * Lifecycle forwarders: each passes the game's Context straight through and does nothing when
	 * there is no core.
	 */
	public void onCreate(Context context) {
		BaseSuperSdk core = core("onCreate");
		if (core != null) core.onCreate(context);
	}

	public void onStart(Context context) {
		BaseSuperSdk core = core("onStart");
		if (core != null) core.onStart(context);
	}

	public void onRestart(Context context) {
		BaseSuperSdk core = core("onRestart");
		if (core != null) core.onRestart(context);
	}

	public void onResume(Context context) {
		BaseSuperSdk core = core("onResume");
		if (core != null) core.onResume(context);
	}

	public void onPause(Context context) {
		BaseSuperSdk core = core("onPause");
		if (core != null) core.onPause(context);
	}

	public void onStop(Context context) {
		BaseSuperSdk core = core("onStop");
		if (core != null) core.onStop(context);
	}

	public void onDestroy(Context context) {
		BaseSuperSdk core = core("onDestroy");
		if (core != null) core.onDestroy(context);
	}

	public void onNewIntent(Context context, Intent intent) {
		BaseSuperSdk core = core("onNewIntent");
		if (core != null) core.onNewIntent(context, intent);
	}

	/**
	 * Takes no Context, unlike the other lifecycle calls; the three values reach the core as
	 * received.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		BaseSuperSdk core = core("onActivityResult");
		if (core != null) core.onActivityResult(requestCode, resultCode, data);
	}

	/** The channel's partner id, as ChannelBridge stored it. */
	public int getTpUid() {
		// Reads the static field directly, so it works with no core and returns 0 if nothing has
		// set it.
		return SdkConfig.thirdPartnerId;
	}
}
