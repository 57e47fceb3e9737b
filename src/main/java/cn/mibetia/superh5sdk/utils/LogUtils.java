/*
 * Builds prefixed log tags and wraps android.util.Log so that every call is dropped unless
 * setDebugger(true) has been called. debugEnabled is a process-wide static that starts false.
 */
package cn.mibetia.superh5sdk.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG_PREFIX = "SuperH5_";

    private static final int MAX_TAG_LENGTH = 23;

    private static final int PREFIX_LENGTH = TAG_PREFIX.length();

    private static boolean debugEnabled = false;

    public static final String TAG = "f";


    public static String makeLogTag(String str) {
		// Keeps the result within 23 characters. With the 8-character prefix, names over 15
		// characters are cut to their first 14, so a 20-character class name gives a 22-character
		// tag, while a 15-character name is kept whole for 23.
		if (str.length() > MAX_TAG_LENGTH - PREFIX_LENGTH) {
			return TAG_PREFIX + str.substring(0, MAX_TAG_LENGTH - PREFIX_LENGTH - 1);
		}

		return TAG_PREFIX + str;
	}

	public static String getPrefixedLogTag(Class cls) {
		return getLogTag(cls);
	}

	public static String getLogTag(Class cls) {
		return makeLogTag(cls.getSimpleName());

	}

	public static void d(String tag, String msg) {
		if (debugEnabled) {
			Log.d(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (debugEnabled) {
			Log.i(tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		if (debugEnabled) {
			Log.w(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (debugEnabled) {
			Log.e(tag, msg);
		}
	}

	public static void warnWithThrowable(String tag, String msg, Throwable t) {
		if (debugEnabled) {
			Log.w(tag, msg, t);
		}
	}

	public static void errorWithThrowable(String tag, String msg, Throwable t) {
		if (debugEnabled) {
			Log.e(tag, msg, t);
		}
	}

	public static void infoFormatted(String tag, String format, Object... objects) {
		if (debugEnabled) {
			// Formatting happens only inside the check, so disabled logging skips String.format,
			// and a format string that doesn't match its arguments throws only when logging is
			// enabled.
			Log.i(tag, String.format(format, objects));
		}
	}

	public static void debugFormatted(String tag, String format, Object... objects) {
		if (debugEnabled) {
			Log.d(tag, String.format(format, objects));
		}
	}

	public static void warnFormatted(String tag, String format, Object... objects) {
		if (debugEnabled) {
			Log.w(tag, String.format(format, objects));
		}
	}

	public static void errorFormatted(String tag, String format, Object... objects) {
		if (debugEnabled) {
			Log.e(tag, String.format(format, objects));
		}
	}

	/**
	 * Applies to all tags at once and affects later calls only.
	 */
	public static void setDebugger(boolean enabled) {
		debugEnabled = enabled;
	}

}
