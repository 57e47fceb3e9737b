/*
 * Keeps one floating view, inflated from a layout resource, attached to the top-left of an
 * activity's decor view. A single shared instance holds the view, and startFloatView first removes
 * any existing one. So only one float view is shown at a time, even when it moves between
 * activities.
 */
package com.zennolio.gamesdk.floatView;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zennolio.gamesdk.utils.XxUtils;

/**
 * 登录后浮在游戏界面左上角的悬浮球
 */
public class XxFloatView {
    private static XxFloatView instance;
    private View mFloatView;

    public static XxFloatView getInstance() {
        if (instance == null) {
            instance = new XxFloatView();
        }
        return instance;
    }

    public void startFloatView(Activity activity) {
        onDestroyFloatView();
        mFloatView = LayoutInflater.from(activity).inflate(XxUtils.addRInfo("layout", "xinxin_floatview_left_bg"), null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mFloatView, params);
    }

    /**
     * Detaches the view only if it still has a parent, then forgets it, so a second call, or a
     * call before startFloatView, has no effect.
     */
    public void onDestroyFloatView() {
        if (mFloatView != null && mFloatView.getParent() != null) {
            ((ViewGroup) mFloatView.getParent()).removeView(mFloatView);
        }
        mFloatView = null;
    }
}
