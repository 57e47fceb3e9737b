/*
 * Builds a title bar in code: a black background, the platform logo pinned to the left and a close
 * button pinned to the right, both centred vertically. All three constructors end in init, so the
 * bar looks the same whether it is inflated from XML or created directly. Tapping the close button
 * asks XxChangeCenterView to exit the platform, which only logs a message when no manager handle
 * has been registered.
 */
package com.zennolio.gamesdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zennolio.gamesdk.log.Log;
import com.zennolio.gamesdk.utils.XxUtils;

public class XxTopBar extends RelativeLayout {

    private final static String TAG = "XxTopBar";

    private ImageView mLogoView;
    private ImageView mCloseView;

    public XxTopBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public XxTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public XxTopBar(Context context) {
        super(context);

        init();
    }


    private void init() {

        setBackgroundResource(XxUtils.addRInfo("color", "xinxin_black"));

        Context context = super.getContext();

        mLogoView = new ImageView(context);

        mLogoView.setImageResource(XxUtils.addRInfo("drawable", "xinxin_platform_logo"));


        // FIT_XY stretches the logo to fill its wrap-content bounds and ignores its aspect ratio.
        mLogoView.setScaleType(ImageView.ScaleType.FIT_XY);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);


        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);

        addView(mLogoView, params);

        mCloseView = new ImageView(context);

        RelativeLayout.LayoutParams close = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        close.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        close.addRule(RelativeLayout.CENTER_VERTICAL);

        addView(mCloseView, close);
        mCloseView.setBackgroundResource(XxUtils.addRInfo("drawable","xinxin_top_close"));

        mCloseView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        mCloseView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.i(TAG, "exit platform onClick");
                // Exit goes through the static centre rather than a listener, so the bar needs no
                // reference to the hosting activity.
                XxChangeCenterView.exitPlatform();
            }
        });
    }
}
