/*
 * Reads device identity: the model comes straight from Build, and the id is the telephony device
 * id or, when that is empty, ANDROID_ID.
 */
package com.zennolio.gamesdk.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class SystemUtil {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * IMEI，取不到时用 ANDROID_ID
     */
    public static String getDeviceId(Context context) {
        String id = null;
        // An exception thrown by the telephony lookup is printed and treated as no id.
        try {
            id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Never returns null: when both sources give nothing the result is "".
        return id == null ? "" : id;
    }
}
