/*
 * Runnable for the cancel path: when a check-bind listener is registered on ChannelBridge, it
 * clears testParam, hides loading and calls cancle() on that listener, then it finishes the
 * activity in every case.
 */
package cn.mibetia.supersdk.activity;

import cn.mibetia.supersdk.channel2.ChannelBridge;
import cn.mibetia.supersdk.openinternal.LogUtil;

class CheckRoleBindActivity$1$1
  implements Runnable
{
  final CheckRoleBindActivity$1 clickListener;

  CheckRoleBindActivity$1$1(CheckRoleBindActivity$1 clickListener)
  {
    this.clickListener = clickListener;
  }

  @Override
  public void run() {
    LogUtil.e(CheckRoleBindActivity.TAG, "取消验证...");
    if (ChannelBridge.getInstance().getCheckBindListener() != null) {
      ChannelBridge.getInstance().testParam = false;
      ChannelBridge.getInstance().hideLoading();
      ChannelBridge.getInstance().getCheckBindListener().cancle();
    }
    this.clickListener.activity.finish();
  }
}
