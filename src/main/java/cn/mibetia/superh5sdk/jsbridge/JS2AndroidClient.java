/*
 * Runs on the WebView's JavaScript bridge thread, not the UI thread, and passes both arguments
 * unchanged to the SuperH5Core singleton, which does all the handling.
 */
package cn.mibetia.superh5sdk.jsbridge;

import android.webkit.JavascriptInterface;

import cn.mibetia.superh5sdk.core.SuperH5Core;

/**
 * JS2Android: the object registered in the WebView as "H5SdkListener". The page calls
 * H5SdkListener.js2Android(key, param) with the action key and the encrypted parameter.
 */
public class JS2AndroidClient {

    @JavascriptInterface
    public void js2Android(String key, String param) {
        SuperH5Core.getInstance().handleJsCall(key, param);
    }
}
