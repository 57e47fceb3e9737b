/*
 * Shows Android toasts from any thread. Every public overload ends in showToastOnUiThread, which
 * ignores the request when the activity is null or finishing. Otherwise it posts the Toast through
 * runOnUiThread, and the boolean picks LENGTH_LONG or LENGTH_SHORT.
 */
package cn.mibetia.superh5sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	public static void showLongToast(final Activity activity, final String msg) {
		showToastOnUiThread(activity, msg, true);
	}

	public static void showToast(final Activity activity, final String msg, boolean isShowLong) {
		showToastOnUiThread(activity, msg, isShowLong);
	}
	
	/**
	 * The context must be an Activity, because the cast throws ClassCastException for any other
	 * Context.
	 */
	public static void showLongToast(final Context context, final String msg) {
		showLongToast((Activity)context, msg);
	}

	public static void showShortToast(final Activity activity, final String msg) {
		showToastOnUiThread(activity, msg, false);
	}

	private static void showToastOnUiThread(final Activity activity, final String msg, final boolean isShowLong) {
		if (activity == null || activity.isFinishing()) {
			return;
		}

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, msg, isShowLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			}
		});
	}
}
