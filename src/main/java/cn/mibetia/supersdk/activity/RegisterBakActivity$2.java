/*
 * Click listener bound to a RegisterBakActivity. Each click passes the listener, the view and the
 * constant 132 to JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class RegisterBakActivity$2 implements View.OnClickListener
{
  final RegisterBakActivity activity;

  RegisterBakActivity$2(RegisterBakActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    JniLib1526443865.cV(new Object[]{this, view, 132});
  }
}
