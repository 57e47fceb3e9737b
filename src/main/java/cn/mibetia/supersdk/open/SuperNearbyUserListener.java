/*
 * Passed to SuperPlatform.entryThirdNearbyUser; its single callback carries no data.
 */
package cn.mibetia.supersdk.open;

/** Told when the channel's nearby-user screen closes. */
public interface SuperNearbyUserListener {
	void onCloseView();
}
