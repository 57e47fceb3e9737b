/*
 * Click listener that keeps its AliPayActivity; onClick passes itself, the clicked view and 406 to
 * JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.chg.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class AliPayActivity$1
  implements View.OnClickListener
{
  final AliPayActivity activity;

  AliPayActivity$1(AliPayActivity activity) { this.activity = activity; }
  
  @Override
  public void onClick(View view)
  {
	JniLib1526443865.cV(new Object[]{this, view, 406});
  }
}
