/*
 * Builds and shows a non-cancelable alert dialog carrying the given message on the given activity
 * when run. It must run on that activity's UI thread. Pressing the single positive button hands
 * the listener, the dialog and the button index to the native call cV.
 */
package cn.mibetia.supersdk.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class AlertDialogTask implements Runnable
{

  final Object owner;
  final Activity activity;
  final String message;

  AlertDialogTask(Object owner, Activity activity, String message)
  {
    this.owner = owner;
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run()
  {
    // Because the dialog is non-cancelable, the back key cannot close it, so the positive button
    // is the only way to dismiss it.
    new AlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle("提示")
            .setMessage(message)
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
              // click handling is implemented in native code
              @Override
              public void onClick(DialogInterface dialog, int which) {
                JniLib1526443865.cV(new Object[]{this, dialog, which, 1082});
              }
            })
            .show();
  }
}
