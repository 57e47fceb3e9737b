/*
 * Two outcomes: onSuccess with no data, or onFail with a text message.
 */
package cn.mibetia.supersdk.open;

/** Result of SuperPlatform.init. */
public interface SuperInitListener {
	void onSuccess();

	void onFail(String message);
}
