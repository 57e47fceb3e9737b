/*
 * Static helper with a cached token and one shared Timer, both starting null and both visible to
 * every caller in the process. reportEvent, sendEvent and startTimer pass their Context and other
 * arguments to JniLib1526443865.cV with indexes 184, 185 and 186 respectively.
 */
package cn.mibetia.supersdk.channel2;

import android.content.Context;

import com.bangcle.andJni.JniLib1526443865;

import java.util.Timer;

// Method bodies are dispatched to native code by index.
public class TimerHelper {
    private static final String TAG = TimerHelper.class.getSimpleName();
    private static String cachedToken = null;
    private static Timer timer = null;

    private static void reportEvent(Context context, int timer, String token) {
        JniLib1526443865.cV(new Object[]{context, timer, token, 184});
    }

    public static void sendEvent(Context context, String token) {
        JniLib1526443865.cV(new Object[]{context, token, 185});
    }

    public static void startTimer(Context context) {
        JniLib1526443865.cV(new Object[]{context, 186});
    }
}
