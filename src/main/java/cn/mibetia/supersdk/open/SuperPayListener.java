/*
 * Three outcomes; only onFail carries text, so completion and cancel are told apart by the method
 * alone.
 */
package cn.mibetia.supersdk.open;

/** Result of SuperPlatform.pay. */
public interface SuperPayListener {
	void onComplete();

	void onFail(String message);

	void onCancel();
}
