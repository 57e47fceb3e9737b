/*
 * Receives the verification-code result for one CheckRoleBindActivity; onSuccess and onFail each
 * pass this listener, the result string and their own integer, 54 or 55, to JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.activity;

import cn.mibetia.supersdk.listener.ValidateCodeListener;

import com.bangcle.andJni.JniLib1526443865;

class CheckRoleBindActivity$4
  implements ValidateCodeListener
{
  final CheckRoleBindActivity activity;

  CheckRoleBindActivity$4(CheckRoleBindActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s)
  {
    JniLib1526443865.cV(new Object[]{this, s, 54});
  }

  @Override
  public void onFail(String s)
  {
    JniLib1526443865.cV(new Object[]{this, s, 55});
  }

}
