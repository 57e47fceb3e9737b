/*
 * The fields are package-private, so the DownloadActivity$1 Runnable that check starts can reach
 * the activity, the listener and the download state.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;

import cn.mibetia.supersdk.model.DownLoad;

/**
 * Checks, off the UI thread, whether the update the init answer names is already downloaded, and
 * tells the listener on the activity's UI thread.
 */
public class DownloadActivity {
    static final String TAG = "DownloadActivity";
    final Activity activity;
    final CheckListener listener;
    DownLoad download;
    boolean downloaded;

    public interface CheckListener {
        void onCheckFinished(boolean downloaded, long size, String name);
    }

    public DownloadActivity(Activity activity, CheckListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Shows the loading dialog, which the check hides when it is done. */
    public void check() {
        LoadingDialog.getInstance().show(activity);
        // Every call starts a new thread with a fresh DownloadActivity$1 bound to this object.
        new Thread(new DownloadActivity$1(this)).start();
    }

    /**
     * Lets code outside the activity, such as that Runnable, post its result to the activity's UI
     * thread.
     */
    void runOnUiThread(Runnable action) {
        activity.runOnUiThread(action);
    }
}
