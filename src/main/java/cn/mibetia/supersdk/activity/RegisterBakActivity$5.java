/*
 * Runnable that creates a "Loading..." ProgressDialog with the SDK dialog style and drawable, then
 * shows it. The dialog is stored in activity.progressDialog, where RegisterBakActivity$6 can find
 * and dismiss it.
 */
package cn.mibetia.supersdk.activity;

import android.app.ProgressDialog;

import cn.mibetia.supersdk.util.PayResources;

class RegisterBakActivity$5 implements Runnable
{
  final RegisterBakActivity activity;

  RegisterBakActivity$5(RegisterBakActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    // This assignment replaces any dialog reference already in the field.
    this.activity.progressDialog = new ProgressDialog(this.activity, PayResources.StyleRes.supersdk_dialog);
    this.activity.progressDialog.setMessage("正在加载...");
    this.activity.progressDialog.setIndeterminate(false);
    // Not cancelable, so the back key does not close it. Only code that dismisses it through the
    // shared field can.
    this.activity.progressDialog.setCancelable(false);
    this.activity.progressDialog.setIndeterminateDrawable(this.activity.getResources().getDrawable(PayResources.DrawableRes.ewan_supersdk_progressdialog));
    this.activity.progressDialog.show();
  }
}
