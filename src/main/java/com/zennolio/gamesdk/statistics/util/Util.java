/*
 * Device and activation helpers backed by SPUtils storage. getDeviceParams makes a random UUID the
 * first time and stores it under the device-id key. Later calls return that same value, because it
 * is read back before a new one is made.
 */
package com.zennolio.gamesdk.statistics.util;

import android.content.Context;
import android.text.TextUtils;

import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.utils.Constants;
import com.zennolio.gamesdk.utils.SPUtils;

import java.util.UUID;

public class Util {

    /**
     * 设备标识：第一次生成后保存，以后不变
     */
    public static String getDeviceParams(Context context) {
        String id = (String) SPUtils.get(context, Constants.DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SPUtils.put(context, Constants.DEVICE_ID, id);
        }
        return id;
    }

    public static boolean isNetworkConnected(Context context) {
        return CommonFunctionUtils.isNetWorkAvailable(context);
    }

    /**
     * 记录本游戏已激活（与 XxConnectSDK.activateReport 读的 xinxinflag+appid 同一项）
     */
    public static void setActivateFlag(String flag, Context context) {
        // The key is Constants.FLAG joined with the current app id, so each app id has its own
        // flag; gAppId must be set before this call.
        SPUtils.put(context, Constants.FLAG + XxBaseInfo.gAppId, flag);
    }
}
