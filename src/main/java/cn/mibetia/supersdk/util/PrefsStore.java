/*
 * Wraps the private SharedPreferences file named by prefsName, reached through getInstance.
 * Strings are read back through Base64Util.decodeBase64 and decoded as UTF-8. Booleans, integers
 * and longs are read directly, with an optional default. Writes and key checks go through
 * JniLib1526443865, and the public string constants are key names for callers.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.mibetia.superh5sdk.utils.StringUtil;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 基于项目的共享单例类
 */
public class PrefsStore {

        public static final String activationKey = "SuperSdkActivation";
        public static final String userKey = "user";
        public static final String initUrlFlagKey = "init_url_flag";

        public static final String FLOAT_PLACE_X = "FLOAT_PLACE_X";
        public static final String FLOAT_PLACE_Y = "FLOAT_PLACE_Y";

        public static final String appIdKey = "appid";
        public static final String testKey = "test";

    private static final String prefsName = "unionsdk";
    private SharedPreferences prefs;

    /**
     * Held statically. getInstance returns whatever JniLib1526443865.cL gives for the context,
     * cast to PrefsStore.
     */
    private static PrefsStore instance;

    private PrefsStore(Context context) {
        // MODE_PRIVATE makes the preferences file accessible only to this app's user id.
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        return (PrefsStore) JniLib1526443865.cL(new Object[]{context, 541});
    }

    public void putString(String key, String value){
        JniLib1526443865.cV(new Object[]{this, key, value, 536});
    }

    /**
     * Only defaults[0] is used and any extra values are ignored. With no default, the fallback is
     * false. defaults[0] must not be null, because it is unboxed for getBoolean.
     */
    public Boolean getBoolean(String key, Boolean... defaults) {
        return defaults.length > 0 ? prefs.getBoolean(key, defaults[0])
                : prefs.getBoolean(key, false);
    }

    /**
     * Same default rule as getBoolean, with a fallback of 0. A null default fails on unboxing.
     */
    public Integer getInteger(String key, Integer... defaults) {
        return defaults.length > 0 ? prefs.getInt(key, defaults[0])
                : prefs.getInt(key, 0);
    }

    /**
     * Same default rule as getBoolean, with a fallback of 0L.
     */
    public Long getLong(String key, Long... defaults) {
        return defaults.length > 0 ? prefs.getLong(key, defaults[0])
                : prefs.getLong(key, 0L);
    }

    /**
     * Stored strings are expected to be Base64 of UTF-8 text. With a default, a stored value that
     * StringUtil.isEmpty accepts, or that equals the default, returns the default, and any decode
     * failure also returns the default. Without a default, a missing or empty value gives "".
     */
    public String getString(String key, String... defaults) {
        String value = null;
        if (defaults.length > 0) {
            String stored = prefs.getString(key, defaults[0]);
            // Because of the equality check, a stored value that matches the default is returned
            // without decoding. With default "abc" and stored "abc", the result is "abc".
            if (!StringUtil.isEmpty(stored) && !stored.equals(defaults[0])) {
                try {
                    value = new String(Base64Util.decodeBase64(stored.toCharArray()),
                        "UTF-8");
                } catch (Exception e) {
                    value = defaults[0];
                }

            } else {
                value = defaults[0];
            }
        } else {
            String stored = prefs.getString(key, "");
            if (StringUtil.isEmpty(stored)) {
                value = "";
            } else {
                try {
                    value = new String(Base64Util.decodeBase64(stored.toCharArray()), "UTF-8");
                } catch (Exception e) {
                    // Unlike the branch with a default, a failed decode here returns the raw
                    // stored text rather than an empty string.
                    value = stored;
                }
            }
        }

        return value;

    }

    public void setBoolean(String key, Boolean value) {
        JniLib1526443865.cV(new Object[]{this, key, value, 537});
    }

    public void setInteger(String key, Integer value) {
        JniLib1526443865.cV(new Object[]{this, key, value, 538});
    }

    public void setLong(String key, Long value) {
        JniLib1526443865.cV(new Object[]{this, key, value, 539});
    }

    public boolean hasKey(String key) {
        return JniLib1526443865.cZ(new Object[]{this, key, 540});
    }

}
