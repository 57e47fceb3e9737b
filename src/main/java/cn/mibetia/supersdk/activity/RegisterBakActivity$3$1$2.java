package cn.mibetia.supersdk.activity;

import android.view.View;

class RegisterBakActivity$3$1$2 implements Runnable
{
  final RegisterBakActivity$3$1 outer;
  final String message;

  RegisterBakActivity$3$1$2(RegisterBakActivity$3$1 outer, String message)
  {
    this.outer = outer;
    this.message = message;
  }

  @Override
  public void run()
  {
    // The error label is shown and then given the message.
    this.outer.outer.activity.errorTv.setVisibility(View.VISIBLE);
    this.outer.outer.activity.errorTv.setText(this.message);
  }
}
