/*
 * Dialog button handler that keeps the AliPayActivity$1 listener it belongs to; onClick passes
 * itself, the dialog, the button and 405 to JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class AliPayActivity$1$2 implements DialogInterface.OnClickListener
{
  final AliPayActivity$1 listener;

  AliPayActivity$1$2(AliPayActivity$1 listener)
  {
	this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
	JniLib1526443865.cV(new Object[]{this, dialog, which, 405});
  }
}
