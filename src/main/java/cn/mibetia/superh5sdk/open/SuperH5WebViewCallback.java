/*
 * A single method, so the game itself decides how its WebView loads each URL.
 */
package cn.mibetia.superh5sdk.open;

/**
 * Android2JS: the SDK hands the "javascript:..." URL to the game's WebView.
 */
public interface SuperH5WebViewCallback {

	void onLoadUrl(String url);
}
