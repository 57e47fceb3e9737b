/*
 * Runnable that opens the activity's loading dialog. It builds a ProgressDialog from the
 * activity's context field with the supersdk_dialog style, a loading message and the SDK progress
 * drawable, and makes it non-cancelable. It then stores the dialog in loadingDialog and shows it.
 */
package cn.mibetia.supersdk.activity;

import android.app.ProgressDialog;

import cn.mibetia.supersdk.util.PayResources;

class CheckRoleBindActivity$5
  implements Runnable
{
  final CheckRoleBindActivity activity;

  CheckRoleBindActivity$5(CheckRoleBindActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    this.activity.loadingDialog = new ProgressDialog(this.activity.context, PayResources.StyleRes.supersdk_dialog);
    this.activity.loadingDialog.setMessage("正在加载...");
    this.activity.loadingDialog.setIndeterminate(false);
    this.activity.loadingDialog.setCancelable(false);
  
    this.activity.loadingDialog.setIndeterminateDrawable(this.activity.getResources().getDrawable(PayResources.DrawableRes.ewan_supersdk_progressdialog));
   
    this.activity.loadingDialog.show();
  }
}
