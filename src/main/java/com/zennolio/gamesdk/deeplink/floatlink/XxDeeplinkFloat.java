/*
 * Keeps at most one floating back button over an activity's window. createFloat inflates the
 * button, attaches it to the decor view at the left edge, vertically centred, and wires a click
 * that sends the task to the background. hideLinkFloat only makes it GONE, while destroyLinkFloat
 * detaches it and drops the reference. The single instance holds the current view, so calls for
 * different activities replace each other's button.
 */
package com.zennolio.gamesdk.deeplink.floatlink;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zennolio.gamesdk.utils.XxUtils;

/**
 * 从外部链接（deeplink）拉起游戏时显示的返回按钮，点击回到来源应用
 */
public class XxDeeplinkFloat {
    private static XxDeeplinkFloat instance;
    private View mLinkFloat;

    public static XxDeeplinkFloat getInstance() {
        if (instance == null) {
            instance = new XxDeeplinkFloat();
        }
        return instance;
    }

    public void createFloat(final Activity activity) {
        // Removing the previous button first means repeated calls never stack two buttons or leave
        // one attached to an earlier window.
        destroyLinkFloat();
        mLinkFloat = LayoutInflater.from(activity).inflate(XxUtils.addRInfo("layout", "xinxin_deeplink_float"), null);
        mLinkFloat.findViewById(XxUtils.addRInfo("id", "xinxin_deeplink_IB")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With true, the task goes to the back even when this activity is not the task
                // root.
                activity.moveTaskToBack(true);
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mLinkFloat, params);
    }

    public void hideLinkFloat() {
        if (mLinkFloat != null) {
            mLinkFloat.setVisibility(View.GONE);
        }
    }

    public void destroyLinkFloat() {
        // A view that was never attached has no parent, so only the reference is cleared.
        if (mLinkFloat != null && mLinkFloat.getParent() != null) {
            ((ViewGroup) mLinkFloat.getParent()).removeView(mLinkFloat);
        }
        mLinkFloat = null;
    }
}
