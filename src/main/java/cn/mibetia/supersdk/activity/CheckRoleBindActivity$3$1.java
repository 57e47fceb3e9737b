/*
 * Runnable for the valid-binding path: when a check-bind listener is registered, it clears
 * testParam and hides loading before calling valid(), then it finishes the activity whether or not
 * a listener was there.
 */
package cn.mibetia.supersdk.activity;

import cn.mibetia.supersdk.channel2.ChannelBridge;
import cn.mibetia.supersdk.openinternal.LogUtil;

class CheckRoleBindActivity$3$1
  implements Runnable
{
  final CheckRoleBindActivity$3 clickListener;

  CheckRoleBindActivity$3$1(CheckRoleBindActivity$3 clickListener)
  {
    this.clickListener = clickListener;
  }

  @Override
  public void run() {
    LogUtil.e(CheckRoleBindActivity.TAG, "绑定有效...");
    if (ChannelBridge.getInstance().getCheckBindListener() != null)
    {
      ChannelBridge.getInstance().testParam = false;
      ChannelBridge.getInstance().hideLoading();
      
      ChannelBridge.getInstance().getCheckBindListener().valid();
    }
    this.clickListener.activity.finish();
  }
}
