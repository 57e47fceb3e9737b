/*
 * Turns a parameter map into a form body and starts one background thread per request.
 */
package cn.mibetia.supersdk.http;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.IHttpListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends requests to the SDK server, each on its own HttpRequestThread, which hands the answer to
 * the listener.
 */
public class HttpRequest {
    /**
     * The SDK server's address. No Java code names it (the hidden request bodies do), so it is
     * empty until set.
     */
    public static String serverUrl = "";

    /** POSTs the parameters, form-encoded in UTF-8, to the server path. */
    public void post(Context context, String path, Map<String, String> params, String tag, IHttpListener listener) {
        StringBuilder body = new StringBuilder();
        try {
            // Keys are added as they are and only values are URL-encoded; a null value is sent as
            // the text "null", which is what String.valueOf gives.
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.append(body.length() == 0 ? "" : "&").append(param.getKey()).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
            // The full URL is serverUrl followed by the path, for example serverUrl plus "/login".
            new HttpRequestThread(this, context, serverUrl + path, "POST", null, "UTF-8",
                    body.toString().getBytes("UTF-8"), tag, false, listener, null).start();
        } catch (UnsupportedEncodingException e) {
            // Every Java runtime has to support UTF-8, so reaching this line is not expected.
            throw new IllegalStateException(e);
        }
    }
}
