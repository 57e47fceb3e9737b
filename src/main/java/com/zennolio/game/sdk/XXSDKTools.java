/*
 * Static helpers that read packaged assets and check device state; each takes the Context it needs
 * and keeps nothing between calls. Read failures are logged or printed and turned into an empty
 * map, null or an empty string rather than thrown.
 */
package com.zennolio.game.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class XXSDKTools {

    /**
     * The key/value pairs of a properties file in assets; empty when the file can't be read.
     */
    public static Map<String, String> getAssetPropConfig(Context context, String assetsPropertiesPath) {
        Map<String, String> map = new HashMap<String, String>();
        // try-with-resources closes the asset stream whether or not loading succeeds.
        try (InputStream in = context.getAssets().open(assetsPropertiesPath)) {
            Properties prop = new Properties();
            // Read as UTF-8 text instead of through Properties' default byte load, which decodes
            // as ISO-8859-1, so non-Latin values survive. Entries are copied only after a full
            // load, so a failed read leaves the map empty.
            prop.load(new InputStreamReader(in, "UTF-8"));
            for (String key : prop.stringPropertyNames()) {
                map.put(key, prop.getProperty(key));
            }
        } catch (IOException e) {
            Log.w("xinxin", "fail to read " + assetsPropertiesPath);
        }
        return map;
    }

    /**
     * The text of a file in assets, or null when it can't be read.
     */
    public static String getAssetConfigs(Context context, String assetsPath) {
        try (InputStream in = context.getAssets().open(assetsPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4096-byte chunks until read returns -1, then decodes the whole buffer at
            // once, so multi-byte characters split across chunks still decode.
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.w("xinxin", "fail to read " + assetsPath);
            return null;
        }
    }

    /**
     * The packaged logic channel: the suffix of the file in assets whose name starts with the
     * prefix (e.g. "Xinxinchannel_1" gives "1"), or "" when there is none.
     */
    public static String getLogicChannel(Context context, String prefix) {
        try {
            // The first match in list order wins; with an empty prefix that is the first asset
            // name, whole.
            for (String name : context.getAssets().list("")) {
                if (name.startsWith(prefix)) {
                    return name.substring(prefix.length());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isNullOrEmpty(String str) {
        // Whitespace-only text such as "  " counts as empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which reads as unavailable.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
