/*
 * Debounces clicks using one timestamp shared by every caller.
 */
package com.zennolio.gamesdk.utils;

public class IsFastClickUtils {
    private static long lastClickTime;

    /**
     * 距上次点击不到 time 毫秒时为 true
     */
    public static boolean isFastClick(int time) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < time;
        // Every call moves the timestamp, even a fast one. With time 500, clicks 300 ms apart keep
        // returning true, because each one restarts the interval.
        lastClickTime = now;
        return fast;
    }
}
