/*
 * Reads values about the installed app and the device: manifest meta-data entries, version name
 * and code, the OS API level, whether a package is installed and whether a network is connected.
 * It also clears the files in a directory. The meta-data and version lookups return an empty
 * string or 0 instead of throwing when a value cannot be found.
 */
package com.zennolio.gamesdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.zennolio.gamesdk.utils.Constants;

import java.io.File;

public class CommonFunctionUtils {

    /**
     * 渠道号（meta-data u_id）
     */
    public static String getAgentId(Context context) {
        return getMetaData(context, Constants.U_ID);
    }

    /**
     * 广告位号（meta-data s_id）
     */
    public static String getSiteId(Context context) {
        return getMetaData(context, Constants.S_ID);
    }

    public static String getCorpsId(Context context) {
        return getMetaData(context, Constants.C_ID);
    }

    /**
     * 渠道支持的功能，逗号分隔（meta-data XINXIN_CONTROL_TYPE）
     */
    public static String getControlType(Context context) {
        return getMetaData(context, "XINXIN_CONTROL_TYPE");
    }

    /**
     * Looks the key up in the manifest meta-data and returns the value through toString, so an
     * integer entry 56 comes back as "56". A missing bundle, a missing key or a failed package
     * lookup all give an empty string, never null.
     */
    private static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return info.metaData.get(key).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Returns the device's Build.VERSION.SDK_INT; the activity argument is not read.
     */
    public static int getAPIVersion(Activity activity) {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Any installed package answers getPackageInfo, so NameNotFoundException is the only
            // way to get false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which counts as unavailable, just like a network
        // that exists but is not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 删除目录下的文件
     */
    public static void deleteSubFile(String path) {
        // listFiles returns null when the path does not exist or is not a directory, and then
        // nothing happens. Only direct children are removed: File.delete fails on a subdirectory
        // that still has contents, and its results are not checked.
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
