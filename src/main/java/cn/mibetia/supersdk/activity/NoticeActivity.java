/*
 * Activity that shows the game notice in a WebView. Its lifecycle, key and exit methods, and its
 * notice-URL check, all pass their arguments to JniLib1526443865. The numbered helper classes in
 * this package read its viewHolder to update the progress strip, title and buttons.
 */
package cn.mibetia.supersdk.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.mibetia.supersdk.base.BaseActivity;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.view.NoticeLayout;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 游戏公告
 *
 */
public class NoticeActivity extends BaseActivity {
    private static final String TAG = LogUtil.makeLogTag("NoticeActivity");
    /**
     * Package-private so the helper Runnables can reach the layout's web view, title bar and
     * progress views. It is read there without a null check.
     */
    NoticeLayout viewHolder;

    /**
     * Static bridge that lets the helper classes call the private exit().
     */
    static void access$3100(NoticeActivity activity) {
        activity.exit();
    }

    /**
     * Static bridge exposing the private log tag to the helper classes.
     */
    static String access$3200() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, savedInstanceState, 117});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return JniLib1526443865.cZ(new Object[]{this, keyCode, event, 118});
    }

    private void exit() {
        JniLib1526443865.cV(new Object[]{this, 120});
    }

    private void initViews() {
        JniLib1526443865.cV(new Object[]{this, 121});
    }

    /**
     * 从webview中判定要加载的公告识别是否为最初本地公告
     */
    final boolean isNoticeUrl(String oUrl, String noticeUrl) {
        // The progress and title Runnables use this result to pick the title and to hide the back
        // control on the notice page.
        return JniLib1526443865.cZ(new Object[]{this, oUrl, noticeUrl, 119});
    }

}
