/*
 * Adds only a differently named debug switch; all logging methods are inherited from LogUtils.
 */
package cn.mibetia.supersdk.openinternal;

import cn.mibetia.superh5sdk.utils.LogUtils;

/** The SDK's logger: LogUtils under the name the Super SDK calls it by. */
public class LogUtil extends LogUtils {
	public static void setLocalDebuggerFlag(boolean flag) {
		setDebugger(flag);
	}
}
