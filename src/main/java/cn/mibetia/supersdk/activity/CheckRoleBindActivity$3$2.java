/*
 * Runnable for a wrong verification code: it logs the error and shows a long toast on the
 * activity, and leaves the activity open so the code can be entered again.
 */
package cn.mibetia.supersdk.activity;

import cn.mibetia.supersdk.openinternal.LogUtil;

class CheckRoleBindActivity$3$2
  implements Runnable
{
  final CheckRoleBindActivity$3 clickListener;

  CheckRoleBindActivity$3$2(CheckRoleBindActivity$3 clickListener)
  {
    this.clickListener = clickListener;
  }

  @Override
  public void run() {
    LogUtil.e(CheckRoleBindActivity.TAG, "验证码错误...");
    CheckRoleBindActivity.accessShowToast(this.clickListener.activity, "验证码错误,请输入正确的验证码", true);
  }
}
