/*
 * One shared loading dialog: show remembers the activity so that hide can post to the same UI
 * thread. The dialog work itself runs in the LoadingDialog$1 and $2 Runnables.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;
import android.app.ProgressDialog;

/** The SDK's one "正在加载..." dialog, shown and hidden on the UI thread. */
public class LoadingDialog {
    private static final LoadingDialog instance = new LoadingDialog();
    Activity activity;
    ProgressDialog progressDialog;

    public static LoadingDialog getInstance() {
        return instance;
    }

    public void show(Activity activity) {
        this.activity = activity;
        activity.runOnUiThread(new LoadingDialog$2(this));
    }

    public void hide() {
        // Calling hide before any show does nothing.
        if (this.activity != null) {
            this.activity.runOnUiThread(new LoadingDialog$1(this));
        }
    }
}
