/*
 * Returns whatever the imported Md5Utils.md5 gives for the string.
 */
package com.zennolio.gamesdk.net.utilss;

import cn.mibetia.superh5sdk.utils.Md5Utils;

public class MD5 {

    public static String getMD5String(String str) {
        return Md5Utils.md5(str);
    }
}
