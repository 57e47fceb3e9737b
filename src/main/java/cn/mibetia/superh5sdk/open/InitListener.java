/*
 * Exactly one of these two methods gets the SDK's initialization result: onSuccess with the info,
 * onFail with a message.
 */
package cn.mibetia.superh5sdk.open;

/**
 * SDK初始化结果回调。
 */
public interface InitListener {

	void onSuccess(InitInfo info);

	void onFail(String error);
}
