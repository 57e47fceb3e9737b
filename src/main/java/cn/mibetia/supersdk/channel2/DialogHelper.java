/*
 * Shows a dialog with one button that only closes it; like any AlertDialog it has to be shown from
 * the activity's UI thread.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;
import android.app.AlertDialog;

/** Plain message dialogs over an activity. */
public class DialogHelper {

    public static void showMessage(Activity activity, String message) {
        new AlertDialog.Builder(activity).setTitle("提示").setMessage(message).setPositiveButton("确定", null).show();
    }
}
