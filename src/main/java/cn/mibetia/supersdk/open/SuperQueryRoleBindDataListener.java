/*
 * Three outcomes; only a failed query carries a message.
 */
package cn.mibetia.supersdk.open;

/** Result of a role-binding query. */
public interface SuperQueryRoleBindDataListener {
	void roleBinded();

	void roleUnbind();

	void queryFailed(String errorMessage);
}
