/*
 * Makes one blocking HTTP call with HttpURLConnection and returns its status and body in an
 * HttpCallResult. The address goes through XxHttpUtils.serverUrl first. GET appends the parameter
 * string to the query, and POST writes it as a form body in the given charset. Any exception is
 * printed and swallowed, so callers read failure from the result: state stays -1 if no status
 * arrived, and result stays null if the body was not read.
 */
package com.zennolio.gamesdk.net.net;

import com.zennolio.gamesdk.net.http.XxHttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 同步 HTTP 请求，参数为 a=1&b=2 形式的字符串。
 */
public class HttpUtility {

    public enum HttpMethod {
        GET, POST
    }

    public static HttpCallResult request(String url, String charset, String parameters, HttpMethod method) {
        HttpCallResult result = new HttpCallResult();
        HttpURLConnection conn = null;
        try {
            String address = XxHttpUtils.serverUrl(url);
            if (method == HttpMethod.GET && parameters != null && !parameters.isEmpty()) {
                // "?" starts a query and "&" extends an existing one, e.g. a.php?x=1 with b=2
                // gives a.php?x=1&b=2.
                address += (address.contains("?") ? "&" : "?") + parameters;
            }
            conn = (HttpURLConnection) new URL(address).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod(method.name());
            if (method == HttpMethod.POST) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
                OutputStream os = conn.getOutputStream();
                os.write((parameters == null ? "" : parameters).getBytes(charset));
                os.close();
            }
            result.state = conn.getResponseCode();
            // For a status of 400 or above, getInputStream throws, so state is set but result
            // stays null.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            result.result = out.toString(charset);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }
}
