/*
 * Runnable that redraws the notice screen's chrome for one progress value: it resizes and shows or
 * hides the progress strip, decides whether the top-left back control appears, and restores the
 * configured notice title when the WebView is on the notice page. It reaches every view through
 * outer.noticeActivity.viewHolder. Its notice URL and title come from SdkConfigManager's init
 * data.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.mibetia.supersdk.channel2.SdkConfigManager;

class NoticeActivity$2$1 implements Runnable {
    final NoticeActivity$2 outer;

    final int progress;
    final WebView webView;

    NoticeActivity$2$1(final NoticeActivity$2 outer, final int progress, final WebView webView) {
        this.outer = outer;
        this.progress = progress;
        this.webView = webView;
    }

    @Override
    public void run() {
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.outer.noticeActivity.viewHolder.getNetview().getProgressTv().getLayoutParams();
        // Multiplying before dividing keeps integer precision: with a full width of 300 and
        // progress 45, the width is 300*45/100 = 135. Progress 100 gives the full width.
        layoutParams.width = this.outer.noticeActivity.viewHolder.getNetview().getProgressWidth() * this.progress / 100;
        this.outer.noticeActivity.viewHolder.getNetview().getProgressTv().setLayoutParams(layoutParams);
        // The strip shows only while loading is strictly under way. At 0 or 100 it is removed with
        // GONE, so it takes no layout space.
        if (this.progress > 0 && this.progress < 100) {
            this.outer.noticeActivity.viewHolder.getNetview().getProgressTv().setVisibility(View.VISIBLE);
        } else {
            this.outer.noticeActivity.viewHolder.getNetview().getProgressTv().setVisibility(View.GONE);
        }
        //如果能回退
        if (this.outer.noticeActivity.viewHolder.getNetview().getWebView().canGoBack() && !this.outer.noticeActivity.isNoticeUrl(this.webView.getUrl(), SdkConfigManager.getInstance().getInit(this.outer.noticeActivity).getNoticeUrl())) {
        	//显示左上角的返回
            this.outer.noticeActivity.viewHolder.getNetview().getBarView().getLeftBtnLayout().setVisibility(View.VISIBLE);
        } else {
            // Hidden when the WebView has no history, or when the current URL counts as the notice
            // page, where going back has no meaning.
            this.outer.noticeActivity.viewHolder.getNetview().getBarView().getLeftBtnLayout().setVisibility(View.GONE);
        }
        // Back on the notice page, a title set earlier by another page is replaced with the
        // configured notice title.
        if (this.outer.noticeActivity.isNoticeUrl(this.webView.getUrl(), SdkConfigManager.getInstance().getInit(this.outer.noticeActivity).getNoticeUrl())) {
            this.outer.noticeActivity.viewHolder.getNetview().getBarView().getTitleTv().setText(SdkConfigManager.getInstance().getInit(this.outer.noticeActivity).getNoticeTitle());
        }
    }
}
