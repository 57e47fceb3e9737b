/*
 * Click listener bound to a NoticeActivity. Each click passes the listener, the view and the
 * constant 116 to JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class NoticeActivity$6 implements View.OnClickListener
{
  final NoticeActivity noticeActivity;

  NoticeActivity$6(NoticeActivity noticeActivity)
  {
    this.noticeActivity = noticeActivity;
  }

  @Override
  public void onClick(View view)
  {
    JniLib1526443865.cV(new Object[]{this, view, 116});
  }
}
