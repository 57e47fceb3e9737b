/*
 * Adapts the XxAPI channel SDK to the BaseThirdSDK hooks: each *OfThird method forwards to XxAPI,
 * and one shared XxSDKCallBack turns XxAPI's result codes back into calls on the listener the
 * caller last handed in. initOfThird must run first, because it registers that callback and stores
 * the init listener that the callback answers. Pay and logout keep their listener in a field until
 * the result arrives, so a second request made before the first is answered replaces the earlier
 * listener. Role data from collectDataOfThird is remembered and reused on later pay orders. Share,
 * nearby-user and platform hooks do nothing and report those features as absent.
 */
package cn.mibetia.supersdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperCode;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.openinternal.LogUtil;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.XXUserExtraData;
import com.zennolio.game.sdk.XxSDKCallBack;
import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.gamesdk.XxAPI;
import com.zennolio.gamesdk.XxControlCenter;
import com.zennolio.gamesdk.fragmentdialog.XxExitDiglogFragment;

/**
 * 渠道:XX SDK (com.zennolio.gamesdk.XxAPI). ChannelBridge 按类名加载.
 */
public class SuperThirdSdk extends BaseThirdSDK {

	private SuperInitListener mInitListener;
	/**
	 * Replaced by every payOfThird call; onPayResult answers only the latest one.
	 */
	private SuperPayListener mPayListener;
	/** Set by logout while the XX exit dialog is up; the XX exit result goes to it once. */
	private SuperLogoutListener mLogoutListener;
	/** The last role the game reported: the pay order names its server and role. */
	private CollectInfo mCollectInfo;

	/**
	 * Registered once, through initSDK; XxAPI reports its init, login, logout, pay and exit
	 * results here.
	 */
	private final XxSDKCallBack mCallBack = new XxSDKCallBack() {
		@Override
		public void onInitResult(int code) {
			LogUtil.d(TAG, "XX onInitResult code = " + code);
			// The inherited isInitSuc records the outcome: code 1 is success, and any other code
			// fails with the SuperCode reason for 114.
			isInitSuc = code == 1;
			if (isInitSuc) {
				mInitListener.onSuccess();
			} else {
				mInitListener.onFail(SuperCode.getReason(114));
			}
		}

		@Override
		public void onLoginResult(XxUser user, boolean success) {
			LogUtil.d(TAG, "XX onLoginResult success = " + success);
			// On success the numeric XX user ID becomes the openid string (12345 gives "12345")
			// and the token is passed on unchanged.
			if (success) {
				SuperLogin login = new SuperLogin();
				login.setOpenid(String.valueOf(user.getUserID()));
				login.setToken(user.getToken());
				mLoginListener.onLoginSuccess(login);
			} else {
				mLoginListener.onLoginFail(SuperCode.getReason(115));
			}
		}

		@Override
		public void onLogoutResult(int code) {
			// 8: the XX account logged out, so the game goes back to its login
			LogUtil.d(TAG, "XX onLogoutResult code = " + code);
			// Any other logout code is only logged; the null check skips a logout reported before
			// a login listener exists.
			if (code == 8 && mLoginListener != null) {
				mLoginListener.onNoticeGameToSwitchAccount();
			}
		}

		@Override
		public void onPayResult(int code) {
			LogUtil.d(TAG, "XX onPayResult code = " + code);
			// Code 10 completes, 11 fails with reason 109 and 33 cancels; any other code is only
			// logged and the pay listener hears nothing.
			if (code == 10) {
				mPayListener.onComplete();
			} else if (code == 11) {
				mPayListener.onFail(SuperCode.getReason(109));
			} else if (code == 33) {
				mPayListener.onCancel();
			}
		}

		@Override
		public void onExitResult(boolean exit) {
			LogUtil.d(TAG, "XX onExitResult exit = " + exit);
			// The listener is taken and cleared before it is used, so one exit result reaches at
			// most one logout request, and an exit started through exitOfThird, with no listener
			// waiting, is only logged.
			SuperLogoutListener listener = mLogoutListener;
			mLogoutListener = null;
			if (exit && listener != null) {
				listener.onGameExit();
			}
		}
	};

	@Override
	protected void initOfThird(Activity act, InitInfo initInfo,
			SuperInitListener superInitListener) {
		mInitListener = superInitListener;
		XxAPI.getInstance().initSDK(act, null, mCallBack);
	}

	@Override
	protected void loginOfThird(Activity act, SuperLoginListener listener) {
		XxAPI.getInstance().login(act);
	}

	@Override
	protected void logoutOfThird(Activity act,
			SuperLogoutListener superLogoutListener) {
		// The inherited need_exit_dialog chooses between XxAPI's own exit dialog and asking the
		// game to show its own.
		if (need_exit_dialog) {
			// Stored before exit is called so that onExitResult can find it.
			mLogoutListener = superLogoutListener;
			// 确定时 XX 通知游戏退出 (onExitResult), 取消时不回调
			XxAPI.getInstance().exit(act, new XxExitDiglogFragment.XxExitListener() {
				@Override
				public void onExitSure() {
				}

				@Override
				public void onExitCancel() {
					// Cancelling drops the waiting listener, so a later exit result, for example
					// one from exitOfThird, cannot reach this logout request.
					mLogoutListener = null;
				}
			});
		} else {
			superLogoutListener.onGamePopExitDialog();
		}
	}

	@Override
	protected void payOfThird(Activity act, PayInfo payInfo,
			SuperPayListener superPayListener) {
		mPayListener = superPayListener;
		XXPayParams params = new XXPayParams();
		// A cast narrows the price to int, and any fractional part is dropped.
		params.setPrice((int) payInfo.getPrice());
		params.setServerId(payInfo.getServerId());
		params.setProductDesc(payInfo.getProductName());
		params.setExtension(payInfo.getCutsomInfo());
		// Server name and role name are filled in only after collectDataOfThird has reported a
		// role; before that they stay unset.
		if (mCollectInfo != null) {
			params.setServerName(mCollectInfo.getServerName());
			params.setRoleName(mCollectInfo.getRolename());
		}
		XxAPI.getInstance().pay(act, params);
	}

	@Override
	protected void exitOfThird(Activity act) {
		XxAPI.getInstance().exit(act);
	}

	@Override
	protected void switchAccountOfThird(Activity act) {
		XxAPI.getInstance().logout(act);
	}

	@Override
	protected void collectDataOfThird(Activity activity, CollectInfo collectInfo) {
		// Remembered before the data is forwarded so that later pay orders can name the server and
		// role.
		mCollectInfo = collectInfo;
		XXUserExtraData data = new XXUserExtraData();
		data.setDataType(collectInfo.getDataType());
		data.setServerID(collectInfo.getServerid());
		data.setServerName(collectInfo.getServerName());
		data.setRoleID(collectInfo.getRoleId());
		data.setRoleName(collectInfo.getRolename());
		data.setRoleLevel(String.valueOf(collectInfo.getRoleLevel()));
		XxAPI.getInstance().submitExtendData(activity, data);
	}

	@Override
	protected void initFlagsOfThird(Context context) {
	}

	@Override
	protected void onCreateOfThird(Context context) {
		// XxAPI.onCreate needs an Activity, so a context that isn't one is ignored here; the other
		// lifecycle hooks forward whatever the context is.
		if (context instanceof Activity) {
			XxAPI.getInstance().onCreate((Activity) context);
		}
	}

	@Override
	protected void onStartOfThird(Context context) {
		XxAPI.getInstance().onStart();
	}

	@Override
	protected void onRestartOfThird(Context context) {
		XxAPI.getInstance().onRestart();
	}

	@Override
	protected void onResumeOfThird(Context context) {
		XxAPI.getInstance().onResume();
	}

	@Override
	protected void onPauseOfThird(Context context) {
		XxAPI.getInstance().onPause();
	}

	@Override
	protected void onStopOfThird(Context context) {
		XxAPI.getInstance().onStop();
	}

	@Override
	protected void onDestroyOfThird(Context context) {
		XxAPI.getInstance().onDestroy();
	}

	@Override
	protected void onNewIntentOfThird(Context context, Intent intent) {
		XxAPI.getInstance().onNewIntent(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		XxAPI.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		XxAPI.getInstance().onWindowFocusChanged(hasFocus);
	}

	/** XX 没有用户中心. */
	@Override
	protected void enterPlatformOfThird(Activity act) {
	}

	/** XX 没有分享、摇一摇分享和附近的人. */
	@Override
	protected boolean isHasShareBoardOfThird() {
		return false;
	}

	@Override
	protected void enterShareBoardViewOfThird(Context context, int shareType,
			String description, SuperShareListener superShareListener) {
	}

	@Override
	protected boolean isHasThirdNearbyUserOfThird() {
		return false;
	}

	@Override
	protected void entryThirdNearbyUserOfThird(Context context,
			SuperNearbyUserListener superNearbyUserListener) {
	}

	@Override
	protected void registerShareShakeOfThird(Context context, int shareType,
			String description, SuperShareListener superShareListener) {
	}

	@Override
	protected void unregisterShareShakeOfThird(Context context) {
	}

	@Override
	protected void setQQSharePicOfThird(String url) {
	}

	@Override
	protected void setShareContentOfThird(String content) {
	}

	@Override
	protected void setSharePicOfThird(Bitmap bitmap) {
	}

	/** XX 登录后显示自己的悬浮球. */
	@Override
	protected boolean isThirdSupportFloat() {
		return true;
	}

	@Override
	protected boolean setDefaultIsHasSwitchAccount() {
		return true;
	}

	@Override
	protected boolean setDefaultIsHasPlatform() {
		return false;
	}

	@Override
	protected boolean setDefaultNeedExitDialog() {
		return true;
	}

	@Override
	protected String getThirdSDKVersion() {
		// getThirdSDKVersion and getChannelSdkVersionName both report XxControlCenter's version
		// string, while the version code comes from XXSDK.
		return XxControlCenter.getInstance().getVersion();
	}

	@Override
	public String getChannelSdkVersionCode() {
		return XXSDK.getInstance().getSDKVersionCode();
	}

	@Override
	public String getChannelSdkVersionName() {
		return XxControlCenter.getInstance().getVersion();
	}

	@Override
	protected String getThirdName() {
		return "XX";
	}

	/** XX 自有渠道 (XINXIN_CHANNELID 1). */
	@Override
	protected int getThirdCPType() {
		return 1;
	}
}
