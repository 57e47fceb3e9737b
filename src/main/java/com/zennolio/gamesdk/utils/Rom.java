/*
 * Detects the device maker from Build.MANUFACTURER, compared without regard to case, and queries
 * each maker's own notch check. The notch checks reach maker classes or system properties by
 * reflection, so on other devices the lookup throws and the method returns false. Pair each check
 * with the matching maker test.
 */
package com.zennolio.gamesdk.utils;

import android.content.Context;
import android.os.Build;

/**
 * 厂商系统判断和各家的刘海屏接口
 */
public class Rom {

    public static boolean isEmui() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOppo() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isMiui() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean hasNotchAtHuawei(Context context) {
        try {
            Class<?> c = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // The method is static, so it is invoked with a null receiver. A missing class or
            // method, or a null or non-Boolean result, ends in false.
            return (Boolean) c.getMethod("hasNotchInScreen").invoke(null);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasNotchAtOppo(Context context) {
        // Reads a package-manager feature flag, so no reflection or exception handling is
        // involved.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public static boolean hasNotchAtVivo(Context context) {
        try {
            Class<?> c = context.getClassLoader().loadClass("android.util.FtFeature");
            // Calls the static feature check with the given flag; any failure reads as no notch.
            return (Boolean) c.getMethod("isFeatureSupport", int.class).invoke(null, 0x00000020);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasNotchAtMiui(Context context) {
        try {
            Class<?> c = context.getClassLoader().loadClass("android.os.SystemProperties");
            // Reads the property with a default of 0, so a missing property gives false; only
            // exactly 1 gives true.
            return (Integer) c.getMethod("getInt", String.class, int.class).invoke(null, "ro.miui.notch", 0) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasNotchAtFlyme() {
        try {
            Class<?> c = Class.forName("flyme.config.FlymeFeature");
            // Uses Class.forName and a static boolean field rather than a Context; a missing class
            // or field gives false.
            return c.getDeclaredField("IS_FRINGE_DEVICE").getBoolean(null);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * oppo 刘海高度与状态栏同高
     */
    public static int getNotchSizeAtOppo(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, and this method returns 0 in
        // that case.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
