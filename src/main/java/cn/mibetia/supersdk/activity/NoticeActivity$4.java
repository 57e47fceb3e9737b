/*
 * Runnable that picks which right-hand button the notice title bar shows, based on the notice flag
 * in SdkConfigManager's init data.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

import cn.mibetia.supersdk.channel2.SdkConfigManager;

class NoticeActivity$4 implements Runnable {
	final NoticeActivity noticeActivity;

	NoticeActivity$4(final NoticeActivity noticeActivity) {
		this.noticeActivity = noticeActivity;
	}

	@Override
	public void run() {
		// Flag 2 shows the right button and hides the right back button. Any other value does the
		// reverse, so exactly one of the two is visible.
		if (SdkConfigManager.getInstance().getInit(this.noticeActivity).getNoticeFlag() == 2) {
			this.noticeActivity.viewHolder.getNetview().getBarView().getRightBtn().setVisibility(View.VISIBLE);
			this.noticeActivity.viewHolder.getNetview().getBarView().getRightBackBtn().setVisibility(View.GONE);
		} else {
			this.noticeActivity.viewHolder.getNetview().getBarView().getRightBtn().setVisibility(View.GONE);
			this.noticeActivity.viewHolder.getNetview().getBarView().getRightBackBtn().setVisibility(View.VISIBLE);
		}
	}
}
