/*
 * Screen helpers. hasNotch tries vendor checks from Rom in a fixed order and is true as soon as a
 * vendor test and its matching notch test both pass. isFullScreen reads the window's fullscreen
 * flag. getStatusBarHeight returns a notch size from Rom.
 */
package com.zennolio.gamesdk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Notch相关工具类
 */
public class NotchUtils {



    /**
     * 是否是刘海屏
     */
    public static boolean hasNotch(Context context) {
        boolean ret = false;
        // Each notch check runs only when its vendor test passes, because && short-circuits, and
        // the order decides which vendor is tried first.
        if (Rom.isEmui() && Rom.hasNotchAtHuawei(context))
            ret = true;
        else if (Rom.isOppo() && Rom.hasNotchAtOppo(context))
            ret = true;
        else if (Rom.isVivo() && Rom.hasNotchAtVivo(context))
            ret = true;
        else if (Rom.isMiui() && Rom.hasNotchAtMiui(context))
            ret = true;
        else if (Rom.isFlyme() && Rom.hasNotchAtFlyme())
            ret = true;
        return ret;
    }

    /**
     * 是否是全屏
     */
    public static boolean isFullScreen(Activity activity)
    {
        // Masking keeps other set flags from affecting the result; true only when FLAG_FULLSCREEN
        // is set on the activity's window attributes.
        if((activity.getWindow().getAttributes().flags &
                WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN)

            return true;
        else
            return false;
    }

    // 获取statusbar的高度（目前仅支持oppo手机）
    public static int getStatusBarHeight(Context context)
    {
        // Calls the same Rom notch-size method on every device, whichever vendor hasNotch would
        // match.
        return Rom.getNotchSizeAtOppo(context);

    }
}
