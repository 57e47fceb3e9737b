/*
 * Loads the game id, key and channel through XXHttpUtils meta-data helpers into XxBaseInfo's
 * static fields, and keeps the Activity there as gContext, which XXSDK's login paths cast back to
 * Activity.
 */
package com.zennolio.game.sdk;

import android.app.Activity;
import android.util.Log;

import com.zennolio.game.sdk.utils.XXHttpUtils;
import com.zennolio.gamesdk.net.status.XxBaseInfo;

public class XXConfig {
    // 设置 xinxin 参数
    public static void setAppInfo(Activity aty) {
        XxBaseInfo.gAppId = XXHttpUtils.getIntFromMateData(aty, "XINXIN_GAME_ID") + "";
        XxBaseInfo.gAppKey = XXHttpUtils.getStringFromMateData(aty, "XINXIN_APP_KEY");
        XxBaseInfo.gContext = aty;
        // A channel of 0 from the helper becomes 67; a non-zero value is read a second time.
        XxBaseInfo.gChannelId = (XXHttpUtils.getIntFromMateData(aty, "XINXIN_CHANNELID") == 0 ? 67 :
                XXHttpUtils.getIntFromMateData(aty, "XINXIN_CHANNELID")) + "";
        // Clears any stored session object.
        XxBaseInfo.gSessionObj = null;
        Log.i("xinxin", "gAppId " + XxBaseInfo.gAppId);
        Log.i("xinxin", "gAppKey " + XxBaseInfo.gAppKey);
        Log.i("xinxin", "gChannelId " + XxBaseInfo.gChannelId);
    }
}
