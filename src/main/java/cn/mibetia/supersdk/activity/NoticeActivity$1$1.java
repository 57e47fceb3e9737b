/*
 * Dialog button listener created with a reference to the notice page's WebViewClient; each click
 * goes to JniLib1526443865.cV with the dialog and the button.
 */
package cn.mibetia.supersdk.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class NoticeActivity$1$1 implements DialogInterface.OnClickListener
{
  final NoticeActivity$1 outer;

  NoticeActivity$1$1(NoticeActivity$1 outer)
  {
    this.outer = outer;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which)
  {
    JniLib1526443865.cV(new Object[]{this, dialogInterface, which, 108});
  }
}
