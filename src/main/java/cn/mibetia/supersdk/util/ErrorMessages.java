/*
 * Pure delegation, so an unknown code gets SuperCode's shared fallback text and never null.
 */
package cn.mibetia.supersdk.util;

import cn.mibetia.supersdk.open.SuperCode;

/** Text for an error code without a message of its own: SuperCode's table. */
public class ErrorMessages {
	public static String getErrorMessage(int code) {
		return SuperCode.getReason(code);
	}
}
