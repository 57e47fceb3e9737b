/*
 * Holds two kinds of helper. One reads application meta-data through the bundle that
 * XXPluginFactory supplies. The other sends a GET request, building an encoded query string from a
 * map and handing it to HttpUtility.
 */
package com.zennolio.game.sdk.utils;

import android.content.Context;
import android.util.Log;

import com.zennolio.game.sdk.XXPluginFactory;
import com.zennolio.gamesdk.net.net.HttpUtility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class XXHttpUtils {

    /**
     * An int meta-data value of the application, 0 when absent.
     */
    public static int getIntFromMateData(Context context, String name) {
        // Bundle.getInt gives 0 for a missing name, so an absent value and a stored 0 look the
        // same.
        return XXPluginFactory.getInstance().getMetaData(context).getInt(name);
    }

    /**
     * A string meta-data value of the application, null when absent.
     */
    public static String getStringFromMateData(Context context, String name) {
        return XXPluginFactory.getInstance().getMetaData(context).getString(name);
    }

    /**
     * GETs the url with the params as its query and returns the answer's body, or null when the
     * request fails. Call it off the main thread. The project's server setting applies
     * (XxHttpUtils.serverUrl).
     */
    public static String httpGet(String url, Map<String, String> params) {
        try {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Pairs are joined with & in the map's iteration order, which a HashMap does not
                // fix. Keys and values are URL-encoded as UTF-8, and a null value becomes empty.
                // For example, {price=6, uname=a b} can give price=6&uname=a+b.
                query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append("=").append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
            // The query string is passed apart from the url, and the result field of HttpUtility's
            // answer is returned as it is.
            return HttpUtility.request(url, "UTF-8", query.toString(), HttpUtility.HttpMethod.GET).result;
        } catch (UnsupportedEncodingException e) {
            Log.e("xinxin", "httpGet " + url + " failed: " + e);
            return null;
        }
    }
}
