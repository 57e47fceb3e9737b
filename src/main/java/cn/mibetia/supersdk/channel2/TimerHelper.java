package cn.mibetia.supersdk.channel2;

import android.content.Context;

import com.bangcle.andJni.JniLib1526443865;

import java.util.Timer;

// Method bodies are dispatched to native code by index.
public class TimerHelper {
    /**
     * Static state shared by every caller. Both fields start null.
     */
    private static final String TAG;
    private static String cachedToken;
    private static Timer timer;

    static {
        TAG = TimerHelper.class.getSimpleName();
        cachedToken = null;
        timer = null;
    }

    /**
     * The body runs in native code. The trailing 184 selects it, so the argument order in the
     * array must stay as it is.
     */
    private static void reportEvent(Context context, int timer, String token) {
        JniLib1526443865.cV(new Object[]{context, Integer.valueOf(timer), token, Integer.valueOf(184)});
    }

    public static void sendEvent(Context context, String token) {
        JniLib1526443865.cV(new Object[]{context, token, Integer.valueOf(185)});
    }

    public static void startTimer(Context context) {
        JniLib1526443865.cV(new Object[]{context, Integer.valueOf(186)});
    }
}
