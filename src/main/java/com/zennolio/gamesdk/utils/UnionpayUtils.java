/*
 * Defines two mode strings, "00" and "01", and a pay method whose body does nothing with its
 * arguments.
 */
package com.zennolio.gamesdk.utils;

import android.app.Activity;

public class UnionpayUtils {
    public static final String MODE_PRODUCT = "00";
    public static final String MODE_TEST = "01";

    public static void pay(Activity activity, String tn, String mode) {
    }
}
