/*
 * Runnable that dismisses the activity's loading dialog if one is open and then clears the field,
 * so a repeated run does nothing.
 */
package cn.mibetia.supersdk.activity;

class CheckRoleBindActivity$6
  implements Runnable
{
  final CheckRoleBindActivity activity;

  CheckRoleBindActivity$6(CheckRoleBindActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    if (this.activity.loadingDialog != null)
    {
      this.activity.loadingDialog.dismiss();
      this.activity.loadingDialog = null;
    }
  }
}
