/*
 * Shared by enterShareBoardView and registerShareShake; only onFail carries text.
 */
package cn.mibetia.supersdk.open;

/** Result of a share (share board or shake). */
public interface SuperShareListener {
	void onSuccess();

	void onFail(String message);

	void onCancel();
}
