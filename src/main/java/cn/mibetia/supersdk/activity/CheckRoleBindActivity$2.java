/*
 * Click listener tied to one CheckRoleBindActivity; its onClick passes itself, the clicked view
 * and the integer 52 to JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class CheckRoleBindActivity$2
  implements View.OnClickListener
{
  final CheckRoleBindActivity activity;

  CheckRoleBindActivity$2(CheckRoleBindActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    JniLib1526443865.cV(new Object[]{this, view, 52});
  }
}
