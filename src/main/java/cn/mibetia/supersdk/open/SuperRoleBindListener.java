/*
 * A single callback with no data; nothing here reports a successful bind.
 */
package cn.mibetia.supersdk.open;

/** Told when the player cancels binding a role. */
public interface SuperRoleBindListener {
	void bindCancel();
}
