/*
 * A request ends in either a parsed Response or an int code with a message.
 */
package cn.mibetia.supersdk.openinternal;

/** Result of a request to the SDK server. */
public interface Callback {
	void onSuccess(Response response);

	void onFail(int code, String message);
}
