/*
 * Static helpers that each read one device, app or locale fact from Android APIs and return it as
 * a string or an int. The MAC and app-version readers catch any failure and return an empty string
 * or 0 instead, so callers never get an exception from them.
 */
package cn.mibetia.superh5sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.net.NetworkInterface;
import java.util.Locale;

/**
 * 设备信息 (GetSysInfo)。
 */
public class DeviceUtils {

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getMacAddress(Context context) {
		try {
			// Only the interface named wlan0 is read; a device without it, or one that gives no
			// hardware address, gets an empty string.
			NetworkInterface wlan = NetworkInterface.getByName("wlan0");
			byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
			if (mac == null) {
				return "";
			}
			StringBuilder sb = new StringBuilder();
			for (byte b : mac) {
				// Each byte becomes two upper-case hex digits, with colons between bytes: bytes
				// 0x0A and 0xFF give "0A:FF", since %X treats a negative byte as unsigned.
				sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	private static PackageInfo getPackageInfo(Context context) throws Exception {
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
	}

	public static int getAppVersionCode(Context context) {
		try {
			// Reads this app's own package; when the package info can't be read the result is 0.
			return getPackageInfo(context).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	public static String getAppVersionName(Context context) {
		try {
			return getPackageInfo(context).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	public static int getOsVersionCode() {
		return Build.VERSION.SDK_INT;
	}

	public static String getOsVersionName() {
		return Build.VERSION.RELEASE;
	}

	public static String getResolution(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Width then height in pixels, for example "1080x2340".
		return dm.widthPixels + "x" + dm.heightPixels;
	}

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}
}
