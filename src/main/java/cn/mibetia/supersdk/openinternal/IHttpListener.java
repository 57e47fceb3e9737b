/*
 * Success gives the body text and an untyped object; failure gives a status code and the
 * exception.
 */
package cn.mibetia.supersdk.openinternal;

/** Raw result of an HTTP request: the body text, or the failure. */
public interface IHttpListener {
	void onComplete(String result, Object respObj);

	void onException(int statusCode, Exception e);
}
