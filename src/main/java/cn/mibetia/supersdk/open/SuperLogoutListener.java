/*
 * Neither callback carries data, and the game must implement both flows.
 */
package cn.mibetia.supersdk.open;

/** The channel picks the exit flow: exit at once, or let the game show its own confirm dialog. */
public interface SuperLogoutListener {
	void onGameExit();

	void onGamePopExitDialog();
}
