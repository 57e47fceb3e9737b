/*
 * A success passes a result string, and a failure passes a message.
 */
package cn.mibetia.supersdk.listener;

/** Result of a validate code request. */
public interface ValidateCodeListener {
    void onSuccess(String result);

    void onFail(String message);
}
