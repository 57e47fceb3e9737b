/*
 * Adapts a third-party channel SDK to the super SDK contract using template methods. Each public
 * entry point logs its inputs and applies guards: a null listener, a null activity, the init state
 * or a feature flag. It then hands off to an abstract *OfThird hook, which for activity-bound
 * calls is posted to the UI thread. The feature flags start from the setDefault* hooks and are
 * re-resolved from manifest meta-data in initFlags, which onCreate runs. This class only ever sets
 * isInitSuc to false, so the subclass must set it true (typically from initOfThird) before login
 * and pay will reach the channel.
 */
package cn.mibetia.supersdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import cn.mibetia.superh5sdk.utils.IoUtils;
import cn.mibetia.supersdk.model.BaseSuperSdk;
import cn.mibetia.supersdk.channel.utils.StorageUtil;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperCode;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.ResponseInit;
import cn.mibetia.supersdk.openinternal.SdkOfThirdPartner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * 第三方sdk基类 .
 */
public abstract class BaseThirdSDK extends SdkOfThirdPartner {

	public static final String TAG = "SuperThirdSdk";
	/**
	 * Gate read by login and pay at call time; starts false and is set false again on the failed
	 * init paths here.
	 */
	protected boolean isInitSuc;
	/**
	 * These initializers run inside the base constructor, before subclass fields are assigned, so
	 * the setDefault* overrides must not depend on subclass instance state; initFlags later
	 * overwrites the values.
	 */
	protected boolean isHasSwitchAccount = setDefaultIsHasSwitchAccount();
	protected boolean isHasPlatform = setDefaultIsHasPlatform();
	/**
	 * Holds the most recent non-null listener passed to login, even when that login call then
	 * fails, so subclasses can report later results to it.
	 */
	protected SuperLoginListener mLoginListener;
	/**
	 * Resolved from EXIT_DIALOG_CONFIG in initFlags with the same default-then-override rule as
	 * the other two flags.
	 */
	protected boolean need_exit_dialog = setDefaultNeedExitDialog();
	/**
	 * Stays null until init reaches the non-null activity branch; pay checks it before reading the
	 * custom-amount flag.
	 */
	protected ResponseInit responseInit;

	/**
	 * 收集数据.
	 * @param activity
	 * @param collectInfo
	 */
	@Override
	public void collectData(Activity activity, final CollectInfo collectInfo) {
		Log.i(TAG, "======= collectData =======");
		LogUtil.d(TAG, "collectData activity = " + activity);
		LogUtil.d(TAG, "collectData collectInfo = " + collectInfo);
		LogUtil.d(TAG, "collectData serverId = "
				+ collectInfo.getServerid());
		LogUtil.d(TAG, "collectData serverName = " + collectInfo.getServerName());
		// Any dataType other than 1 is logged as 2, so an unexpected value shows up mislabeled in
		// the log.
		LogUtil.e(TAG, "collectData dataType = "
				+ (collectInfo.getDataType() == 1 ? "1 (角色登录)" : "2 (角色创建)"));
		LogUtil.d(TAG, "collectData roleId = " + collectInfo.getRoleId());
		LogUtil.d(TAG, "collectData roleName = " + collectInfo.getRolename());
		LogUtil.d(TAG, "collectData roleLevel = "
				+ collectInfo.getRoleLevel());
		LogUtil.d(TAG, "collectData extend = "
				+ collectInfo.getExtend());
		// Runs on the caller's thread, unlike login or pay, which post to the UI thread.
		collectDataOfThird(activity, collectInfo);
		LogUtil.i(TAG, "======= collectData done =======");
	}

	/**
	 * 第三方收集数据.
	 * @param activity
	 * @param collectInfo
	 */
	protected abstract void collectDataOfThird(Activity activity,
			CollectInfo collectInfo);

	/**
	 * 进入用户中心.
	 * @param act
	 */
	@Override
	public void enterPlatform(final Activity act) {
		Log.i(TAG, "======= enterPlatform =======");
		LogUtil.d(TAG, "enterPlatform activity = " + act);
		// When the platform flag is false the request is only logged, and the hook is never
		// called.
		if (isHasPlatform) {
			if (act != null) {
				// The hook and the "done" log run later on the UI thread, so that log line can
				// appear after enterPlatform has already returned.
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						enterPlatformOfThird(act);
						LogUtil.i(TAG, "======= enterPlatform done =======");
					}
				});
			} else {
				LogUtil.e(TAG, "enterPlatform : act is null!");
			}
		} else {
			LogUtil.i(TAG, "enterPlatform : 关闭用户中心...");
		}
	}
	
	/**
	 * 是否存在用户中心.
	 * @return
	 */
	@Override
	public boolean isHasPlatform() {
		Log.i(TAG, "======= isHasPlatform : " + isHasPlatform + " =======");
		return isHasPlatform;
	}

	/**
	 * 第三方进入用户中心.
	 */
	protected abstract void enterPlatformOfThird(Activity act);

	/**
	 * 进入分享按钮.
	 * @param context
	 * @param shareType
	 * @param description
	 * @param superShareListener
	 */
	@Override
	public void enterShareBoardView(Context context, int shareType,
			String description, SuperShareListener superShareListener) {
		Log.i(TAG, "======= enterShareBoardView =======");
		LogUtil.d(TAG, "enterShareBoardView context = " + context);
		LogUtil.d(TAG, "enterShareBoardView superShareListener = "
				+ superShareListener);
		LogUtil.d(TAG, "enterShareBoardView serverId = " + shareType);
		LogUtil.d(TAG, "enterShareBoardView customInfo = " + description);
		// Share boards have no resolved flag field; availability is asked of the subclass on each
		// call, and when it is false the listener is never called back.
		if (isHasShareBoard()) {
			enterShareBoardViewOfThird(context, shareType, description,
					superShareListener);
		}
		LogUtil.i(TAG, "======= enterShareBoardView done =======");
	}
	
	/**
	 * 是否存在分享按钮.
	 * @return
	 */
	@Override
	public boolean isHasShareBoard() {
		// The subclass hook is invoked twice per query (once for the log, once for the result), so
		// it should be cheap and return the same answer both times.
		Log.i(TAG, "======= isHasShareBoard : " + isHasShareBoardOfThird() + " =======");
		return isHasShareBoardOfThird();
	}
	protected abstract boolean isHasShareBoardOfThird();

	/**
	 * 第三方进入分享.
	 * @param context
	 * @param shareType
	 * @param description
	 * @param superShareListener
	 */
	protected abstract void enterShareBoardViewOfThird(Context context,
			int shareType, String description,
			SuperShareListener superShareListener);

	/**
	 * 进入附近搭讪功能.
	 * @param context
	 * @param superNearbyUserListener
	 */
	@Override
	public void entryThirdNearbyUser(Context context,
			SuperNearbyUserListener superNearbyUserListener) {
		Log.i(TAG, "======= entryThirdNearbyUser =======");
		LogUtil.d(TAG, "entryThirdNearbyUser context = " + context);
		LogUtil.d(TAG,
				"entryThirdNearbyUser superNearbyUserListener = "
						+ superNearbyUserListener);
		// Same gating as the share board: no UI-thread posting, and no callback to the listener
		// when the feature is absent.
		if (isHasThirdNearbyUser()) {
			entryThirdNearbyUserOfThird(context, superNearbyUserListener);
		}
		LogUtil.i(TAG, "======= entryThirdNearbyUser done =======");
	}

	/**
	 * 是否存在附近搭讪功能.
	 * @return
	 */
	@Override
	public boolean isHasThirdNearbyUser() {
		Log.i(TAG, "======= isHasThirdNearbyUser : " + isHasThirdNearbyUserOfThird() + " =======");
		return isHasThirdNearbyUserOfThird();
	}
	protected abstract boolean isHasThirdNearbyUserOfThird();

	/**
	 * 第三方附近搭讪功能.
	 * @param context
	 * @param superNearbyUserListener
	 */
	protected abstract void entryThirdNearbyUserOfThird(Context context,
			SuperNearbyUserListener superNearbyUserListener);

	/**
	 * 退出游戏.
	 * @param act
	 */
	@Override
	public void exit(final Activity act) {
		Log.i(TAG, "======= exit =======");
		LogUtil.d(TAG, "exit : activity = " + act);
		// Exit has no feature flag or init check; only a null activity stops it, and then the
		// channel hook is skipped with just an error log.
		if (act != null) {
			act.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					exitOfThird(act);
					LogUtil.i(TAG, "======= exit done =======");
				}
			});
		} else {
			LogUtil.e(TAG, "exit : act is null!");
		}
	}

	/**
	 * 第三方退出游戏.
	 * @param act
	 */
	protected abstract void exitOfThird(Activity act);

	@Override
	public int getThirdPartnerId() {
		// Partner id and name are straight passthroughs to the subclass's getThirdCPType and
		// getThirdName.
		return getThirdCPType();
	}

	@Override
	public String getThirdPartnerName() {
		return getThirdName();
	}

	/**
	 * 获取SDK版本.
	 * @return
	 */
	protected abstract String getThirdSDKVersion();

	/**
	 * 初始化.
	 * @param act
	 * @param initInfo
	 * @param superInitListener
	 */
	@Override
	public void init(final Activity act, final InitInfo initInfo,
			final SuperInitListener superInitListener) {
		Log.i(TAG, "======= init =======");
		LogUtil.d(TAG, "init activity = " + act);
		LogUtil.d(TAG, "init initInfo = " + initInfo);
		LogUtil.d(TAG, "init superInitListener = " + superInitListener);
		LogUtil.d(TAG, "init appId = " + initInfo.getAppId());
		// 签名密钥不输出到日志
		LogUtil.d(TAG, "init signKey = "
				+ (initInfo.getSignKey() == null ? null : "***"));
		LogUtil.d(TAG, "init packetId = " + initInfo.getPacketid());
		LogUtil.d(TAG,
				"init debugMode = "+ initInfo.getDebugMode());
		// With no listener there is no way to report failure, so the call only logs and leaves
		// isInitSuc false.
		if (superInitListener == null) {
			isInitSuc = false;
			LogUtil.e(TAG, "init : listener is null!");
		} else {
			if (act == null) {
				isInitSuc = false;
				// Reason code 114 is the same one login and pay report when init has not
				// succeeded.
				superInitListener
						.onFail(SuperCode
								.getReason(114));
				LogUtil.e(TAG,
						"init : callback onFail --- 初始化失败: activity is null!");
			} else {
				// Captured synchronously before posting, so responseInit is set even if the hook
				// has not yet run; a non-ResponseInit object here throws ClassCastException on the
				// caller's thread.
				responseInit = (ResponseInit) initInfo.getObject();
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The subclass decides success: it must set isInitSuc and notify
						// superInitListener, because nothing after this line does either.
						initOfThird(act, initInfo, superInitListener);
						LogUtil.i(TAG, "======= init done =======");
					}
				});
			}
		}
	}

	/**
	 * 加载其他配置.
	 * @param context
	 */
	protected void initFlags(Context context) {
		Log.i(TAG, "======= initFlags =======");

		// 存在该标记文件时开启本地日志输出
		File debugFlagFile = new File(StorageUtil.getStorageDir(context),
				"/ewansupersdkv200/Log/outputlog.flag");
		boolean debugFlag = debugFlagFile.exists();
		if (debugFlag) {
			LogUtil.setLocalDebuggerFlag(true);
			LogUtil.i(TAG, "找到"
					+ "/ewansupersdkv200/Log/outputlog.flag" + "...显示日志");
		} else {
			LogUtil.setLocalDebuggerFlag(false);
			Log.i(TAG, "/ewansupersdkv200/Log/outputlog.flag not found!");
		}

		// With a true default, only a case-insensitive "false" disables the flag; if getMetaData
		// throws or returns null (the equalsIgnoreCase call then throws), the catch keeps the
		// default. Examples: "FALSE" gives false, "no" gives true, and a missing key gives true.
		if (setDefaultIsHasSwitchAccount()) {
			try {
				isHasSwitchAccount = !BaseSuperSdk.getMetaData(context,
						"SWITCH_ACCOUNT_CONFIG").equalsIgnoreCase("false");
			} catch (Exception e) {
				isHasSwitchAccount = true;
			}
			Log.d(TAG, "meta SWITCH_ACCOUNT_CONFIG (default:true) = "
					+ isHasSwitchAccount);
		} else {
			// With a false default the rule is mirrored: only a case-insensitive "true" enables
			// the flag, and any other value or failure leaves it false.
			try {
				isHasSwitchAccount = BaseSuperSdk.getMetaData(context,
						"SWITCH_ACCOUNT_CONFIG").equalsIgnoreCase("true");
			} catch (Exception e) {
				isHasSwitchAccount = false;
			}
			Log.d(TAG, "meta SWITCH_ACCOUNT_CONFIG (default:false) = "
					+ isHasSwitchAccount);
		}

		// Same default-then-override resolution for PLATFORM_CONFIG, which enterPlatform and
		// isHasPlatform read afterward.
		if (setDefaultIsHasPlatform()) {
			try {
				isHasPlatform = !BaseSuperSdk.getMetaData(context,
						"PLATFORM_CONFIG").equalsIgnoreCase("false");
			} catch (Exception e) {
				isHasPlatform = true;
			}
			Log.d(TAG, "meta PLATFORM_CONFIG (default:true) = "
					+ isHasPlatform);
		} else {
			try {
				isHasPlatform = BaseSuperSdk.getMetaData(context,
						"PLATFORM_CONFIG").equalsIgnoreCase("true");
			} catch (Exception e) {
				isHasPlatform = false;
			}
			Log.d(TAG, "meta PLATFORM_CONFIG (default:false) = "
					+ isHasPlatform);
		}

		// Same resolution for EXIT_DIALOG_CONFIG; setDefaultNeedExitDialog is called again here,
		// so it must keep returning the value it gave at construction.
		if (setDefaultNeedExitDialog()) {
			try {
				need_exit_dialog = !BaseSuperSdk.getMetaData(context,
						"EXIT_DIALOG_CONFIG").equalsIgnoreCase("false");
			} catch (Exception e) {
				need_exit_dialog = true;
			}
			Log.d(TAG,
					"meta EXIT_DIALOG_CONFIG(default:true) = "
							+ need_exit_dialog);
		} else {
			try {
				need_exit_dialog = BaseSuperSdk.getMetaData(context,
						"EXIT_DIALOG_CONFIG").equalsIgnoreCase("true");
			} catch (Exception e) {
				need_exit_dialog = false;
			}
			Log.d(TAG,
					"meta EXIT_DIALOG_CONFIG(default:false) = "
							+ need_exit_dialog);
		}

		// Runs after the three base flags are resolved, so subclass-specific configuration can
		// read or override them.
		initFlagsOfThird(context);
		Log.i(TAG, "======= initFlags done =======");
	}

	/**
	 * 是否支持悬浮窗口.
	 */
	@Override
	public boolean isSupportFloat() {
		// Passthrough with no logging, unlike the other capability queries.
		return isThirdSupportFloat();
	}

	/**
	 * 第三方初始化扩展配置项.
	 * @param context
	 */
	protected abstract void initFlagsOfThird(Context context);

	/**
	 * 第三方初始化.
	 * @param act
	 * @param initInfo
	 * @param superInitListener
	 */
	protected abstract void initOfThird(Activity act, InitInfo initInfo,
			SuperInitListener superInitListener);

	/**
	 * 是否存在切换账号.
	 * @return
	 */
	@Override
	public boolean isHasSwitchAccount() {
		Log.i(TAG, "======= isHasSwitchAccount : " + isHasSwitchAccount + " =======");
		return isHasSwitchAccount;
	}

	/**
	 * 是否支持悬浮框.
	 */
	protected abstract boolean isThirdSupportFloat();

	/**
	 * 登陆.
	 * @param act
	 * @param listener
	 */
	@Override
	public void login(final Activity act, final SuperLoginListener listener) {
		Log.i(TAG, "======= login =======");
		LogUtil.d(TAG, "login : activity = " + act);
		LogUtil.d(TAG, "login : listener = " + listener);
		// A null listener is not stored and nothing is called back; mLoginListener keeps its
		// earlier value.
		if (listener == null) {
			LogUtil.e(TAG, "login : listener is null!");
		} else {
			// Stored before the activity and init checks, so even a login that fails immediately
			// replaces the previous listener.
			mLoginListener = listener;
			if (act == null) {
				// Reason 115 marks a missing activity for login; pay uses 109 for the same case.
				listener.onLoginFail(SuperCode
						.getReason(115));
				LogUtil.e(TAG,
						"login : callback onLoginFail --- 登录失败 : activity is null!");
			} else {
				// Checked on the caller's thread at call time, so a login made while an
				// asynchronous initOfThird is still running fails with reason 114.
				if (!isInitSuc) {
					listener.onLoginFail(SuperCode
							.getReason(114));
					
					LogUtil.e(TAG,
							"login : callback onLoginFail --- 登录失败 : SDK未初始化!");
				} else {
					act.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							loginOfThird(act, listener);
							LogUtil.i(TAG, "======= login done =======");
						}
					});
				}
			}
		}
	}

	/**
	 * 第三方登陆.
	 * @param act
	 * @param listener
	 */
	protected abstract void loginOfThird(Activity act,
			SuperLoginListener listener);

	/**
	 * 登出回调.
	 * @param act
	 * @param listener
	 */
	@Override
	public void logout(final Activity act, final SuperLogoutListener listener) {
		Log.i(TAG, "======= logout =======");
		LogUtil.d(TAG, "logout : activity = " + act);
		LogUtil.d(TAG, "logout : listener = " + listener);
		// Logout skips the init check that login and pay apply; only the listener and the activity
		// are required.
		if (listener == null) {
			LogUtil.e(TAG, "logout : listener is null!");
		} else {
			if (act != null) {
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						logoutOfThird(act, listener);
						LogUtil.i(TAG, "======= logout done =======");
					}
				});
			} else {
				LogUtil.e(TAG, "logout : act is null!");
			}
		}
	}

	/**
	 * 第三方登出.
	 * @param act
	 * @param superLogoutListener
	 */
	protected abstract void logoutOfThird(Activity act,
			SuperLogoutListener superLogoutListener);

	@Override
	public void onCreate(Context context) {
		Log.i(TAG, "======= onCreate =======");
		Log.d(TAG, "onCreate Context = " + context);
		// getThirdSDKVersion is called before any flags are loaded, so it must not depend on them.
		Log.i(TAG, "第三方SDK版本号:\t" + getThirdSDKVersion());
		// initFlags runs before onCreateOfThird, so the subclass's onCreate already sees the
		// meta-data-resolved flags and the log setting.
		initFlags(context);
		onCreateOfThird(context);
		Log.i(TAG, "======= onCreate done =======");
	}

	/**
	 * 第三方oncreate回调.
	 * @param context
	 */
	protected abstract void onCreateOfThird(Context context);

	@Override
	public void onDestroy(Context context) {
		Log.i(TAG, "======= onDestroy =======");
		LogUtil.d(TAG, "onDestroy Context = " + context);
		// The lifecycle forwards below all run the hook synchronously on the caller's thread, with
		// no null or init checks.
		onDestroyOfThird(context);
		LogUtil.i(TAG, "======= onDestroy done =======");
	}

	/**
	 * 第三方ondestroy回调.
	 * @param context
	 */
	protected abstract void onDestroyOfThird(Context context);

	@Override
	public void onNewIntent(Context context, Intent intent) {
		Log.i(TAG, "======= onNewIntent =======");
		LogUtil.d(TAG, "onNewIntent Context = " + context);
		onNewIntentOfThird(context, intent);
		LogUtil.i(TAG, "======= onNewIntent done =======");
	}

	/**
	 * 第三方onnewintent回调.
	 * @param context
	 * @param intent
	 */
	protected abstract void onNewIntentOfThird(Context context, Intent intent);

	@Override
	public void onPause(Context context) {
		Log.i(TAG, "======= onPause =======");
		LogUtil.d(TAG, "onPause Context = " + context);
		onPauseOfThird(context);
		LogUtil.i(TAG, "======= onPause done =======");
	}

	/**
	 * 第三方onpause回调.
	 * @param context
	 */
	protected abstract void onPauseOfThird(Context context);

	@Override
	public void onRestart(Context context) {
		Log.i(TAG, "======= onRestart =======");
		LogUtil.d(TAG, "onRestart Context = " + context);
		onRestartOfThird(context);
		LogUtil.i(TAG, "======= onRestart done =======");
	}

	/**
	 * 第三方onrestart回调.
	 * @param context
	 */
	protected abstract void onRestartOfThird(Context context);

	@Override
	public void onResume(Context context) {
		Log.i(TAG, "======= onResume =======");
		LogUtil.d(TAG, "onResume Context = " + context);
		onResumeOfThird(context);
		LogUtil.i(TAG, "======= onResume done =======");
	}

	/**
	 * 第三方onresume回调.
	 * @param context
	 */
	protected abstract void onResumeOfThird(Context context);

	@Override
	public void onStart(Context context) {
		Log.i(TAG, "======= onStart =======");
		LogUtil.d(TAG, "onStart Context = " + context);
		onStartOfThird(context);
		LogUtil.i(TAG, "======= onStart done =======");
	}

	/**
	 * 第三方onstart回调.
	 * @param context
	 */
	protected abstract void onStartOfThird(Context context);

	@Override
	public void onStop(Context context) {
		Log.i(TAG, "======= onStop =======");
		LogUtil.d(TAG, "onStop Context = " + context);
		onStopOfThird(context);
		LogUtil.i(TAG, "======= onStop done =======");
	}

	/**
	 * 第三方onstop回调.
	 * @param context
	 */
	protected abstract void onStopOfThird(Context context);

	@Override
	public void pay(final Activity act, final PayInfo payInfo,
			final SuperPayListener superPayListener) {
		Log.i(TAG, "======= pay =======");
		LogUtil.d(TAG, "pay:activity = " + act);
		LogUtil.d(TAG, "pay:payInfo = " + payInfo);
		LogUtil.d(TAG, "pay:listener = " + superPayListener);
		// responseInit is null if init never reached the capture step; then the
		// fixed-versus-custom amount line is skipped. A CustomamtFlag of 1 logs as non-fixed and
		// any other value logs as fixed.
		if (responseInit != null) {
			LogUtil.e(TAG, "pay:  "
					+ (responseInit.getCustomamtflag() == 1 ?  
							"非固定金额(CustomamtFlag=1)" : "固定金额(CustomamtFlag=0)"));
		}
		// PayInfo fields are logged before the listener check, so a null payInfo fails here before
		// any callback happens.
		LogUtil.d(TAG, "pay : price(CP传入): " + payInfo.getPrice());
		LogUtil.d(TAG, "pay : ProductName(CP传入): "+ payInfo.getProductName());
		LogUtil.d(TAG, "pay : ProductNumber(CP传入): "+ payInfo.getProductNumber());
		LogUtil.d(TAG, "pay : ServerId(CP传入): "+ payInfo.getServerId());
		LogUtil.d(TAG, "pay : CutsomInfo(CP传入): "+ payInfo.getCutsomInfo());	
		if (superPayListener == null) {
			LogUtil.e(TAG, "pay : listener is null!");
		} else {
			if (act == null) {
				// Reason 109 is the pay-specific code for a missing activity.
				superPayListener.onFail(SuperCode
						.getReason(109));
				LogUtil.e(TAG,
						"pay : callback onFail --- 支付失败: activity is null!");
			} else {
					// Same call-time init gate as login: failure is reported synchronously, and
					// success is left to payOfThird on the UI thread.
					if (!isInitSuc) {
						superPayListener.onFail(SuperCode
								.getReason(114));
					
						LogUtil.e(TAG,
							"pay : callback onFail --- 支付失败: SDK未初始化!");
					}else{
							//支付操作
						act.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								payOfThird(act, payInfo, superPayListener);
								LogUtil.i(TAG, "======= pay done =======");
							}
						});
					}
			}
		}
	}

	/**
	 * 第三方支付.
	 * @param act
	 * @param payInfo
	 * @param superPayListener
	 */
	protected abstract void payOfThird(Activity act, PayInfo payInfo,
			SuperPayListener superPayListener);

	@Override
	public void registerShareShake(Context context, int shareType,
			String description, SuperShareListener superShareListener) {
		Log.i(TAG, "======= registerShareShake =======");
		LogUtil.d(TAG, "registerShareShake context = " + context);
		LogUtil.d(TAG, "registerShareShake superShareListener = "
				+ superShareListener);
		LogUtil.d(TAG, "registerShareShake serverId = " + shareType);
		LogUtil.d(TAG, "registerShareShake customInfo = " + description);
		// Unlike enterShareBoardView, shake registration has no availability check and always
		// reaches the hook.
		registerShareShakeOfThird(context, shareType, description,
				superShareListener);
		LogUtil.i(TAG, "======= registerShareShake done =======");
	}

	/**
	 * 第三方注册摇一摇分享.
	 * @param context
	 * @param shareType
	 * @param description
	 * @param superShareListener
	 */
	protected abstract void registerShareShakeOfThird(Context context,
			int shareType, String description,
			SuperShareListener superShareListener);

	/**
	 * 默认是否存在切换账号.
	 * @return
	 */
	protected abstract boolean setDefaultIsHasSwitchAccount();

	/**
	 * 默认是否存在用户中心.
	 * @return
	 */
	protected abstract boolean setDefaultIsHasPlatform();

	/**
	 * 默认是否存在退出对话框.
	 * @return
	 */
	protected abstract boolean setDefaultNeedExitDialog();

	/**
	 * 设置QQ朋友圈图片.
	 * @param url
	 */
	@Override
	public void setQQSharePic(String url) {

		Log.i(TAG, "======= setQQSharePic =======");
		LogUtil.d(TAG, "setQQSharePic url = " + url);
		setQQSharePicOfThird(url);
		LogUtil.i(TAG, "======= setQQSharePic done =======");

	}

	/**
	 * 第三方设置QQ朋友圈图片.
	 * 
	 * @param url
	 *            网络分享图
	 */
	protected abstract void setQQSharePicOfThird(String url);

	@Override
	public void setShareContent(String content) {
		Log.i(TAG, "======= setShareContent =======");
		LogUtil.d(TAG, "setShareContent content = " + content);
		setShareContentOfThird(content);
		LogUtil.i(TAG, "======= setShareContent done =======");

	}

	/**
	 * 第三方设置分享内容.
	 * @param content
	 */
	protected abstract void setShareContentOfThird(String content);

	/**
	 * 设置分享图片.
	 * @param bitmap
	 */
	@Override
	public void setSharePic(Bitmap bitmap) {
		Log.i(TAG, "======= setSharePic =======");
		LogUtil.d(TAG, "setSharePic bitmap = " + bitmap);
		setSharePicOfThird(bitmap);
		LogUtil.i(TAG, "======= setSharePic done =======");

	}

	/**
	 * 第三方设置分享图片.
	 * @param bitmap
	 */
	protected abstract void setSharePicOfThird(Bitmap bitmap);

	/**
	 * 切换帐号.
	 * @param act
	 */
	@Override
	public void switchAccount(final Activity act) {
		Log.i(TAG, "======= switchAccount =======");
		LogUtil.d(TAG, "switchAccount activity = " + act);
		// The flag resolved in initFlags gates the call; when it is false the request is only
		// logged.
		if (isHasSwitchAccount) {
			if (act != null) {
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						switchAccountOfThird(act);
						LogUtil.i(TAG, "======= switchAccount done =======");
					}
				});
			} else {
				LogUtil.e(TAG, "switchAccount : act is null!");
			}
		} else {
			LogUtil.i(TAG, "switchAccount : 关闭切换账号...");
		}
	}

	/**
	 * 第三方切换账号.
	 * @param act
	 */
	protected abstract void switchAccountOfThird(Activity act);
	@Override
	public void unregisterShareShake(Context context) {
		Log.i(TAG, "======= unregisterShareShake =======");
		LogUtil.d(TAG, "unregisterShareShake context = " + context);
		// Forwarded unconditionally on the caller's thread, mirroring registerShareShake.
		unregisterShareShakeOfThird(context);
		LogUtil.i(TAG, "======= unregisterShareShake done =======");
	}

	/**
	 * 第三方反注册摇一摇分享.
	 * @param context
	 */
	protected abstract void unregisterShareShakeOfThird(Context context);

	protected String getPacketID(Context context) {
		// Builds the packet id from the asset cw_packetid.txt by joining every line with its line
		// terminators stripped by readLine, so "12\n34" becomes "1234".
		String packetid = "";
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(context
					.getResources().getAssets().open("cw_packetid.txt")));
			String line;
			while ((line = br.readLine()) != null) {
				packetid += line;
			}
		} catch (Exception ex) {
			Log.i(TAG, "Could not find cw_packetid.txt");
			// Reset on any failure, including one partway through reading, so a partial value is
			// never returned and a missing asset yields an empty string.
			packetid = "";
		} finally {
			// Runs whether or not open succeeded; br is still null if the asset could not be
			// opened.
			IoUtils.closeQuietly(br);
		}
		return packetid;
	}

	/**
	 * 获取第三方名字.
	 * @return
	 */
	protected abstract String getThirdName();

	/**
	 * 获取第三方ID.
	 * @return
	 */
	protected abstract int getThirdCPType();
}
