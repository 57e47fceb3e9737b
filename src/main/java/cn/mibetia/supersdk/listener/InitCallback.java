/*
 * A single method, so a lambda can receive the channel init outcome.
 */
package cn.mibetia.supersdk.listener;

/** Result of a channel SDK's init: a SuperCode code and its message. */
public interface InitCallback {
    void onResult(int code, String message);
}
