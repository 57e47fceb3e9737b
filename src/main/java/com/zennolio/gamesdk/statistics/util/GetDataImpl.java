/*
 * Sends a GET request built from a base path and a parameter map, then reads the response body
 * into a string. activateGame calls sendGETRequest, which adds a seconds timestamp and URL-encoded
 * parameters and picks a User-Agent by API level. It reports the response code through
 * SystemService and, on HTTP 200, can record an activation flag before returning the open stream.
 * readJsonMy then drains and closes that stream. The shared instance keeps the Context from its
 * first getInstance call for the flag write, while the user-agent lookup uses XxBaseInfo.gContext.
 */
package com.zennolio.gamesdk.statistics.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.net.http.XxHttpUtils;
import com.zennolio.gamesdk.net.service.SystemService;
import com.zennolio.gamesdk.net.status.XxBaseInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 *发送连接请求 ，接受返回数据工作类
 */
public class GetDataImpl {

    /**
     * Set only by the first getInstance call; contexts passed to later calls are ignored.
     */
    private Context context;
    /**
     * Holds the text of getClass(), such as "class
     * com.zennolio.gamesdk.statistics.util.GetDataImpl", used as the label for messages passed to
     * SystemService.
     */
    private final String TAG = "" + getClass();

    private GetDataImpl(Context context) {
        this.context = context;
    }
    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    private static GetDataImpl mDataImpl;
    /**
     * 简单工程获取此类对象
     * @param context
     * @return
     */
    public static GetDataImpl getInstance(Context context) {
        if (mDataImpl == null) {
            mDataImpl = new GetDataImpl(context);
        }
        return mDataImpl;
    }

    /**
     * 发送激活请求，返回服务器的JSON字符串
     */
    public String activateGame(String activateUrl, Map<String, String> params, boolean flagActivate) {
        // Null comes back both when no stream was returned (any code other than 200, or an
        // exception) and when reading failed; otherwise the whole body is returned as one string
        // without line breaks.
        String jsonStr = null;
        InputStream inputStream = sendGETRequest(activateUrl, params,flagActivate);
        if (inputStream == null) {
            jsonStr = null;
        } else {
            jsonStr = readJsonMy(inputStream);
        }
        return jsonStr;
    }
    public InputStream sendGETRequest(String path, Map<String, String> params ,boolean flagActivate) {
        StringBuilder url = new StringBuilder(path);
        HttpURLConnection conn = null;
        // Overwritten by getResponseCode before it is ever read; it keeps this value only if an
        // exception comes first.
        int responseCode = -90000;
        InputStream inputStream = null;
        try {
            url.append("?");
            long timestamp = System.currentTimeMillis();
            String t = timestamp + "";
            // The millisecond timestamp's first 10 digits are whole seconds, e.g. 1234567890123
            // gives "t=1234567890".
            url.append("t=" + t.substring(0, 10) + "&");
            for (Map.Entry<String, String> e : params.entrySet()) {
                url.append(e.getKey()).append("=");
                // Only values are encoded, with the one-argument URLEncoder.encode; keys are
                // appended as given.
                url.append(URLEncoder.encode(e.getValue()));
                url.append("&");
            }
            // Drops the trailing '&'. One is always there because the timestamp adds one, e.g.
            // params {a=1} turn "path?t=…&a=1&" into "path?t=…&a=1".
            url.deleteCharAt(url.length() - 1);
            Log.i("xinxin", "url : " + url);
            // The assembled URL goes through XxHttpUtils.serverUrl, and whatever that returns is
            // what gets requested.
            URL postUrl = new URL(XxHttpUtils.serverUrl(url.toString()));
            conn = (HttpURLConnection) postUrl.openConnection();
            // The cast needs XxBaseInfo.gContext to be an Activity, or the catch below returns
            // null. Above JELLY_BEAN_MR1, WebSettings.getDefaultUserAgent supplies the base agent;
            // otherwise a fixed string is used, and both end in "; JXTW".
            if (CommonFunctionUtils.getAPIVersion((Activity) XxBaseInfo.gContext) > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                String userAgent = WebSettings.getDefaultUserAgent(XxBaseInfo.gContext);
                conn.setRequestProperty("User-Agent", userAgent + "; JXTW");
            } else {
                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; U; Android 2.1-update1; de-de; HTC Desire 1.19.161.5 Build/ERE27) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17; JXTW");
            }
            // The 5000 ms bounds only connection set-up; no read timeout is set here.
            conn.setConnectTimeout(5000);//超时5S
            conn.setRequestMethod("GET");
            responseCode = conn.getResponseCode();

            SystemService.getInstance().upInfoToServerThread(TAG, "first open the game, responsecede : " + responseCode);
            // Only code 200 counts; any other code, including other 2xx codes, disconnects and
            // yields null.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                SystemService.getInstance().upInfoToServerThread(TAG, "first open the game success");
                if (flagActivate) {
                    // The flag is stored before the body is read, so it stays recorded even if
                    // reading the body later fails.
                    Util.setActivateFlag("yes", context);
                }
                // The connection is left open; the caller owns this stream and must close it, as
                // readJsonMy does.
                inputStream = conn.getInputStream();
            } else {
                conn.disconnect();
            }
        } catch (Exception e) {
        }
        return inputStream;
    }

    /**
     * Joins all lines with no separator, so "{\n}" becomes "{}". It returns null for a null stream
     * or for an IOException while reading. It closes both the reader and the stream on every path.
     */
    public static String readJsonMy(InputStream inputStream) {

        String initString = null;
        if (inputStream == null) {
            return initString;
        }
        BufferedReader bufferedReader = null;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            bufferedReader = new BufferedReader(new InputStreamReader(
                    inputStream));
            String line = "";
            try {
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            initString = stringBuilder.toString();

        } catch (Exception e1) {

        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return initString;
    }
}
