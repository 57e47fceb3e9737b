/*
 * Reads through SdkConfigManager on every call, with no caching; the chained call throws if
 * getInit returns null.
 */
package cn.mibetia.supersdk.openinternal;

import android.app.Activity;

import cn.mibetia.supersdk.channel2.SdkConfigManager;

/** Values from the stored init response. */
public class SuperSdkUtil {
	/** The game's URL. */
	public static String getAppParam(Activity activity) {
		return SdkConfigManager.getInstance().getInit(activity).getAppParam();
	}
}
