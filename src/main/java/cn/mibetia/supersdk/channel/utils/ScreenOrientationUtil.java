/*
 * Decides whether the app is set to portrait by reading a string from the application's manifest
 * meta-data. Only an exact "portrait" gives true; "landscape" and every other value give false.
 */
package cn.mibetia.supersdk.channel.utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 *  第三渠道屏幕方向设置
 */
public class ScreenOrientationUtil {

    public static Boolean screenOrientationIsPortrait(Activity activity){
        ApplicationInfo appInfo;
        try {
            appInfo =activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA);
            if(appInfo!=null){
                Bundle data = appInfo.metaData;
                // With no meta-data bundle, or no such key, a NullPointerException is thrown here,
                // and the catch below turns it into false.
                String configString =  data.get("EWAN_SUPERSDK_SCREENORIENTATION").toString();
                if(!"".equals(configString) && configString.equals("portrait")){
                    return true;
                }else if(!"".equals(configString) && configString.equals("landscape")){
                    return false;
                }
            }
        } catch (Exception e) {
            Log.e("getScreenOrientation", "error");
            return false ;
        }
        return false;
    }
}
