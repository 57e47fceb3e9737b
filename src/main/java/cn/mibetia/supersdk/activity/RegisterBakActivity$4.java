/*
 * Runnable that shows a one-button "Exit game!" dialog owned by the activity. Clicks on its button
 * go to JniLib1526443865.cV with the constant 137.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

import cn.mibetia.supersdk.view.SuperSdkDialog;

import com.bangcle.andJni.JniLib1526443865;

class RegisterBakActivity$4 implements Runnable
{
  final RegisterBakActivity activity;

  RegisterBakActivity$4(RegisterBakActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    new SuperSdkDialog(this.activity, "  提  示  ", "退出游戏！", "确 定", new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        JniLib1526443865.cV(new Object[]{this, view, 137});
      }
    }).show();
  }
}
