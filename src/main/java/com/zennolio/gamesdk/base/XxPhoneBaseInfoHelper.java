/*
 * Returns the device identifier string that Util.getDeviceParams builds for the context.
 */
package com.zennolio.gamesdk.base;

import android.content.Context;

import com.zennolio.gamesdk.statistics.util.Util;

public class XxPhoneBaseInfoHelper {

    public static String getPhoneId(Context context) {
        return Util.getDeviceParams(context);
    }
}
