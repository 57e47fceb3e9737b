/*
 * Both callbacks carry no data, so the listener learns only which outcome occurred.
 */
package cn.mibetia.supersdk.open;

/** Result of SuperPlatform's role-binding check: the binding is valid, or the player cancelled. */
public interface SuperCheckBindValidListener {
	void valid();

	void cancle();
}
