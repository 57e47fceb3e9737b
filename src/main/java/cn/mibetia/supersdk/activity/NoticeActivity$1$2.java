package cn.mibetia.supersdk.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Like its sibling NoticeActivity$1$1, but it also keeps the message the WebViewClient passed in.
 */
class NoticeActivity$1$2 implements DialogInterface.OnClickListener
{
  final NoticeActivity$1 outer;
  final String message;

  NoticeActivity$1$2(NoticeActivity$1 outer, String message)
  {
    this.outer = outer;
    this.message = message;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which)
  {
    JniLib1526443865.cV(new Object[]{this, dialogInterface, which, 109});
  }
}
