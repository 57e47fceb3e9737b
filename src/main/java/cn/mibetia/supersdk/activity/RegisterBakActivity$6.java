/*
 * Runnable that dismisses the loading dialog stored on the activity, if there is one, and clears
 * the field.
 */
package cn.mibetia.supersdk.activity;

class RegisterBakActivity$6 implements Runnable
{
  final RegisterBakActivity activity;

  RegisterBakActivity$6(RegisterBakActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    // Because the field is cleared after dismissal, a second run finds null and does nothing.
    if (this.activity.progressDialog != null)
    {
      this.activity.progressDialog.dismiss();
      this.activity.progressDialog = null;
    }
  }
}
