/*
 * Maps the pay, init and login failure codes 109, 114 and 115 to fixed texts; every other code
 * gets one shared fallback text.
 */
package cn.mibetia.supersdk.open;

/** Texts for the result codes the SDK hands to the game's listeners. */
public class SuperCode {
	public static String getReason(int code) {
		switch (code) {
		case 109:
			return "支付失败";
		case 114:
			return "初始化失败";
		case 115:
			return "登录失败";
		default:
			return "未知错误";
		}
	}
}
