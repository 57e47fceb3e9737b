/*
 * Public entry point that forwards every call, unchanged, to the SuperH5Core singleton. It covers
 * SDK setup with an activity, init info, an init listener and a web-view callback, plus the exit
 * dialog, exit, the JavaScript bridge client and the host Activity's lifecycle and result
 * callbacks. It keeps no state beyond its own lazily created instance, so any required call order
 * is set by SuperH5Core.
 */
package cn.mibetia.superh5sdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.mibetia.superh5sdk.core.SuperH5Core;
import cn.mibetia.supersdk.open.SuperLogoutListener;

/**
 * SDK相关功能。
 */
public class SuperH5SDK {

	public static final String JAVASCRIPT_INTERFACE = "H5SdkListener";

	/**
	 * Created on the first getInstance call and reused afterwards; the null check and assignment
	 * run without any locking.
	 */
	private static SuperH5SDK instance;

	public static SuperH5SDK getInstance() {
		if (instance == null) {
			instance = new SuperH5SDK();
		}
		return instance;
	}
	
	/**
	 * 退出游戏。
	 */
	public void exitGame(){
		SuperH5Core.getInstance().exitGame();
	}
	
	public Object getJS2AndroidClient() {
		// Typed as Object, so callers receive whatever SuperH5Core supplies without this class
		// fixing its type.
		return SuperH5Core.getInstance().getJS2AndroidClient();
	}

	/**
	 * SDK初始化。
	 */
	public void initSDK(Activity activity, cn.mibetia.supersdk.open.InitInfo initInfo,
			InitListener listener, SuperH5WebViewCallback superH5WebViewCallback) {
		// Arguments are passed on without checks, so null handling is decided by SuperH5Core.
		SuperH5Core.getInstance().initSDK(activity, initInfo, listener,
				superH5WebViewCallback);
	}

	/**
	 * SDK 退出对话框。
	 */
	public void showExitDialog(SuperLogoutListener listener) {
		SuperH5Core.getInstance().showExitDialog(listener);
	}

	public void onActivityResult(Context context, int requestCode,
			int resultCode, Intent data) {
		SuperH5Core.getInstance().onActivityResult(context, requestCode,
				resultCode, data);
	}

	public void onCreate(Context context) {
		SuperH5Core.getInstance().onCreate(context);
	}

	public void onPause(Context context) {
		SuperH5Core.getInstance().onPause(context);
	}

	public void onResume(Context context) {
		SuperH5Core.getInstance().onResume(context);
	}

	public void onDestroy(Context context) {
		SuperH5Core.getInstance().onDestroy(context);
	}

	public void onStart(Context context) {
		SuperH5Core.getInstance().onStart(context);
	}

	public void onNewIntent(Context context, Intent intent) {
		SuperH5Core.getInstance().onNewIntent(context, intent);
	}

	public void onStop(Context context) {
		SuperH5Core.getInstance().onStop(context);
	}

	public void onRestart(Context context) {
		SuperH5Core.getInstance().onRestart(context);
	}
}
