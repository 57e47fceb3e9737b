/*
 * The codes come from the static helper, not from ordinal(), which would give 0 and 1.
 */
package cn.mibetia.supersdk.open;

/** The role events a game reports through collectData, as the data type CollectInfo carries (1 login, 2 create). */
public enum SuperCollectRoleData {
	loginRole, createRole;

	public static int getCollectRoleDataType(SuperCollectRoleData data) {
		// Anything but createRole, null included, yields 1.
		return data == createRole ? 2 : 1;
	}
}
