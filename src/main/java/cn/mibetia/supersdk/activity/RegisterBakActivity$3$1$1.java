/*
 * Runnable that shows a one-button dialog telling the user the account has been converted, naming
 * the UserInfo's username. The button label depends on enterGame, and clicks on it go to
 * JniLib1526443865.cV with the constant 133.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

import cn.mibetia.supersdk.model.UserInfo;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.view.SuperSdkDialog;

import com.bangcle.andJni.JniLib1526443865;

class RegisterBakActivity$3$1$1 implements Runnable
{
  final RegisterBakActivity$3$1 outer;
  final boolean enterGame;
  final UserInfo user;
  final String accountStr;
  final Response response;

  RegisterBakActivity$3$1$1(RegisterBakActivity$3$1 outer, boolean enterGame, UserInfo user, String accountStr, Response response)
  {
    this.outer = outer;
    this.enterGame = enterGame;
    this.user = user;
    this.accountStr = accountStr;
    this.response = response;
  }

  @Override
  public void run()
  {
    // The label is "Enter game" when enterGame is true and "OK" otherwise.
    String buttonText = this.enterGame ? "进入游戏" : "确定";
    // The dialog's owner is the activity reached through outer.outer, two levels up.
    new SuperSdkDialog(this.outer.outer.activity, "  提  示  ", "您的账号已经经过转换了！\n用户名：" + this.user.getUsername(), buttonText, new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        JniLib1526443865.cV(new Object[]{this, view, 133});
      }
    }).show();
  }
}
