package com.zennolio.game.sdk.utils;

import android.content.Context;
import android.util.Log;

import com.zennolio.game.sdk.XXPluginFactory;
import com.zennolio.gamesdk.net.http.XxHttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class XXHttpUtils {

    /**
     * An int meta-data value of the application, 0 when absent.
     */
    public static int getIntFromMateData(Context context, String name) {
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
                query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append("=").append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(XxHttpUtils.serverUrl(url) + (url.contains("?") ? "&" : "?") + query).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            Log.e("xinxin", "httpGet " + url + " failed: " + e);
            return null;
        }
    }
}
