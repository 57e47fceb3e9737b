/*
 * A success carries no data, and a failure carries only its message text.
 */
package cn.mibetia.supersdk.listener;

/** Result of sending role bind data. */
public interface RoleBindListener {
    void onSuccess();

    void onFail(String message);
}
