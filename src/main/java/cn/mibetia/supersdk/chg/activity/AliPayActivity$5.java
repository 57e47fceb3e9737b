/*
 * Dialog click handler that keeps its AliPayActivity; onClick passes itself, the dialog, the
 * button and 414 to JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class AliPayActivity$5
  implements DialogInterface.OnClickListener
{
  final AliPayActivity activity;

  AliPayActivity$5(AliPayActivity activity) { this.activity = activity; }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
	JniLib1526443865.cV(new Object[]{this, dialog, which, 414});
  }
}
