/*
 * Callback created with the account and password the user entered. Both failure (code and message)
 * and success (Response) are passed to JniLib1526443865.cV, tagged 134 and 135.
 */
package cn.mibetia.supersdk.activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class RegisterBakActivity$3$1 implements Callback
{
  final RegisterBakActivity$3 outer;
  final String account;
  final String password;

  RegisterBakActivity$3$1(RegisterBakActivity$3 outer, String account, String password)
  {
    this.outer = outer;
    this.account = account;
    this.password = password;
  }

  @Override
  public void onFail(int code, String message)
  {
    JniLib1526443865.cV(new Object[]{this, code, message, 134});
  }

  @Override
  public void onSuccess(Response response)
  {
    JniLib1526443865.cV(new Object[]{this, response, 135});
  }
}
