/*
 * Prints a launcher screen's state to standard output twice, right after setup and after five
 * simulated seconds, then dumps every Robolectric log line. run feeds show, which reads the same
 * named views the checks use.
 */
package cn.mibetia.superh5sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts an H5 shell's launcher screen under Robolectric (the start classes call it with their own
 * GameApplication configured) and prints what the screen shows and what the run logged.
 */
public final class ShellStart {

    public static void run(Class<? extends Activity> screen) {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        show(a, "opened");
        // Runs every main-looper task due within five simulated seconds before the second
        // snapshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        show(a, "after the health notice's time");
        System.out.println("--- log ---");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Log priorities 2 to 7 (VERBOSE to ASSERT) index "VDIWEA" from 0; for example
            // Log.INFO, which is 4, prints as I/tag: msg.
            System.out.println("VDIWEA".charAt(item.type - 2) + "/" + item.tag + ": " + item.msg);
        }
    }

    private static void show(Activity a, String when) {
        View health = ShellScreenChecks.view(a, "ewan_game_health_view");
        WebView webView = ShellScreenChecks.view(a, "ewan_game_webview");
        // Only the most recent dialog is examined, and one that is hidden reads as none.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String dialogText = "none";
        if (dialog != null && dialog.isShowing()) {
            TextView msg = dialog.findViewById(a.getResources().getIdentifier("game_loading_msg", "id", a.getPackageName()));
            // A showing dialog without the loading message view is reported by its class name
            // instead.
            dialogText = msg != null ? "loading: " + msg.getText() : dialog.getClass().getSimpleName();
        }
        System.out.println("=== " + a.getClass().getName() + ", " + when + " ===");
        System.out.println("health notice: " + (health.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        System.out.println("dialog: " + dialogText);
        System.out.println("WebView URL: " + webView.getUrl());
    }
}
