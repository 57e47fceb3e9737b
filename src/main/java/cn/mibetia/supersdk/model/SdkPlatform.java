/*
 * Abstract base for third-party platform adapters. It declares the account and payment flow (init,
 * login, logout, switch account, pay, exit, data collection), lifecycle callbacks, boolean
 * isHas... capability queries, and sharing and nearby-user features. Results of init, login,
 * logout, pay, sharing and nearby-user calls come back through listener objects, since those
 * methods all return void. Only the non-abstract hooks have default bodies, and those bodies are
 * empty.
 */
package cn.mibetia.supersdk.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperShareListener;

/**
 * 第三方平台的抽象类
 * 
 */
public abstract class SdkPlatform {
	public SdkPlatform() {
	}

	public abstract void enterPlatform(Activity activity);

	/**
	 * init receives both the InitInfo settings and a listener. Any outcome reaches the caller only
	 * through initListener.
	 */
	public abstract void init(Activity activity, InitInfo initInfo, SuperInitListener initListener);

	public abstract void login(Activity activity, SuperLoginListener loginListener);

	public abstract void logout(Activity activity, SuperLogoutListener logoutListener);

	public abstract void switchAccount(Activity activity);

	public abstract void pay(Activity activity, PayInfo payInfo, SuperPayListener payListener);

	public abstract void exit(Activity activity);

	public abstract void collectData(Activity activity, CollectInfo collectInfo);
	
	/**
	 * isHasPlatform and the other isHas... methods return a plain boolean with no arguments. Each
	 * subclass decides its answer independently of any Activity or Context.
	 */
	public abstract boolean isHasPlatform();

	/**
	 * These lifecycle callbacks take a Context rather than an Activity. A subclass that needs
	 * Activity-only calls has to cast the argument itself.
	 */
	public abstract void onStart(Context context);

	public abstract void onRestart(Context context);

	public abstract void onResume(Context context);

	public abstract void onPause(Context context);

	public abstract void onStop(Context context);

	public abstract void onDestroy(Context context);

	public abstract void onNewIntent(Context context, Intent intent);

	/**
	 * Unlike the abstract lifecycle methods, onActivityResult and onWindowFocusChanged have empty
	 * default bodies. A subclass can leave them out and the call becomes a no-op.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onWindowFocusChanged(boolean hasFocus) {
	}

	public abstract void onCreate(Context context);

	/**
	 * The base ignores whatever varargs it receives. What commonApi1 and commonApi2 accept and do
	 * is defined only by the overriding subclass.
	 */
	public void commonApi1(Object... param) {
	}

	public void commonApi2(Object... param) {
	}

	/**
	 * 是否有分享弹窗功能
	 */
	public abstract boolean isHasShareBoard();

	/**
	 * 分享
	 * 
	 * @param context
	 * @param shareType
	 * @param description
	 * @param shareListener
	 */
	public abstract void enterShareBoardView(Context context, int shareType, String description, SuperShareListener shareListener);

	/**
	 * 设置分享内容
	 * 
	 * @param content
	 */
	public abstract void setShareContent(String content);

	/**
	 * 设置分享的图片
	 * 
	 * @param shareBitmap
	 */
	public abstract void setSharePic(Bitmap shareBitmap);
	
	/**
	 * 设置QQ分享的图片
	 * 
	 * @param sharePicUrl
	 */
	public abstract void setQQSharePic(String sharePicUrl);

	/**
	 * 是否支持切换账号
	 */
	public abstract boolean isHasSwitchAccount();

	/**
	 * 是否有附近的人
	 */
	public abstract boolean isHasThirdNearbyUser();

	/**
	 * 摇一摇分享
	 * @param context
	 * @param shareType
	 * @param description
	 * @param shareListener
	 */
	public abstract void registerShareShake(Context context, int shareType, String description, SuperShareListener shareListener);
	
	/**
	 * 摇一摇分享反注册
	 * @param context
	 */
	public abstract void unregisterShareShake(Context context);

	/**
	 * 进入三方附近的人
	 * 
	 * @param context
	 * @param nearbyUserListener
	 */
	public abstract void entryThirdNearbyUser(Context context, SuperNearbyUserListener nearbyUserListener);

	/**
	 * Deprecated, and its base body does nothing. collectData is the abstract method with the same
	 * parameter list, Activity and CollectInfo.
	 */
	@Deprecated
	public void updateRoleData(Activity activity, CollectInfo collectInfo) {

	}
}
