/*
 * Thin helpers over the app's resources and over SPUtils. Resource ids are looked up by type and
 * name in the context's own package, and preference values are read or written by key.
 */
package com.zennolio.gamesdk.utils;

import android.content.Context;

import com.zennolio.gamesdk.net.status.XxBaseInfo;

public class XxUtils {

    /**
     * 按资源类型和名字取资源 id
     */
    public static int addRInfo(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * Uses XxBaseInfo.gContext, so that context must be set before this form is called.
     */
    public static int addRInfo(String type, String name) {
        return addRInfo(XxBaseInfo.gContext, type, name);
    }

    public static String getStringKeyForValue(Context context, String key) {
        return (String) SPUtils.get(context, key, "");
    }

    public static boolean getStringKeyForBoolValue(Context context, String key) {
        return (Boolean) SPUtils.get(context, key, false);
    }

    public static void setSharePreferences(Context context, String key, String value) {
        SPUtils.put(context, key, value);
    }

    public static void setSharePreferences(Context context, String key, boolean value) {
        SPUtils.put(context, key, value);
    }
}
