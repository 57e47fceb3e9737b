/*
 * Runnable that sets the notice screen's title bar for a title the WebView reports, then applies
 * the same back-button rule as the progress Runnable. Both steps read the current URL from the
 * WebView and the notice URL from SdkConfigManager.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;
import android.webkit.WebView;

import cn.mibetia.supersdk.channel2.SdkConfigManager;
import cn.mibetia.superh5sdk.utils.StringUtil;

class NoticeActivity$2$2 implements Runnable {
    final NoticeActivity$2 outer;

    final WebView webView;

    final String title;

    NoticeActivity$2$2(final NoticeActivity$2 outer, final WebView webView, final String title) {
        this.outer = outer;
        this.webView = webView;
        this.title = title;
    }

    @Override
    public void run() {
        // The configured notice title wins in three cases: the URL equals the notice URL exactly,
        // the page gave an empty title, or isNoticeUrl treats the URL as the notice page.
        if (this.webView.getUrl().equals(SdkConfigManager.getInstance().getInit(this.outer.noticeActivity).getNoticeUrl()) || StringUtil.isEmpty(this.title) || this.outer.noticeActivity.isNoticeUrl(this.webView.getUrl(), SdkConfigManager.getInstance().getInit(this.outer.noticeActivity).getNoticeUrl())) {
            this.outer.noticeActivity.viewHolder.getNetview().getBarView().getTitleTv().setText(SdkConfigManager.getInstance().getInit(this.outer.noticeActivity).getNoticeTitle());
        } else {
            // Only a page other than the notice page, with a title of its own, shows that title.
            this.outer.noticeActivity.viewHolder.getNetview().getBarView().getTitleTv().setText(this.title);
        }
        // The back control appears only when there is history to go back to and the page is not
        // the notice page.
        if (this.outer.noticeActivity.viewHolder.getNetview().getWebView().canGoBack() && !this.outer.noticeActivity.isNoticeUrl(this.webView.getUrl(), SdkConfigManager.getInstance().getInit(this.outer.noticeActivity).getNoticeUrl())) {
            this.outer.noticeActivity.viewHolder.getNetview().getBarView().getLeftBtnLayout().setVisibility(View.VISIBLE);
        } else {
            this.outer.noticeActivity.viewHolder.getNetview().getBarView().getLeftBtnLayout().setVisibility(View.GONE);
        }
    }
}
