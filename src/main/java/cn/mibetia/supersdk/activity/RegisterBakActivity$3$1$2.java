package cn.mibetia.supersdk.activity;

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
    // 0 is View.VISIBLE, so the error label is shown and then given the message.
    this.outer.outer.activity.errorTv.setVisibility(0);
    this.outer.outer.activity.errorTv.setText(this.message);
  }
}
