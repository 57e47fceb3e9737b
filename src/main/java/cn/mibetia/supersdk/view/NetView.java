/*
 * Builds its children in code, top to bottom: a title bar, a thin hidden progress strip, then a
 * WebView below them. Callers drive it through the getters, setting titles, wiring buttons and
 * resizing the strip against getProgressWidth. The view itself attaches no listeners or web
 * settings.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A web page under a title bar, with a progress strip between them. */
public class NetView extends LinearLayout {
    private final BarView barView;
    private final TextView progressTv;
    private final WebView webView;

    public NetView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        barView = new BarView(context);
        addView(barView);
        progressTv = new TextView(context);
        progressTv.setBackgroundColor(Color.GREEN);
        progressTv.setVisibility(GONE);
        // LinearLayout params in pixels: zero width and four pixels high, so a caller must set a
        // width before any progress shows.
        addView(progressTv, new LayoutParams(0, 4));
        webView = new WebView(context);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BarView getBarView() {
        return barView;
    }

    public TextView getProgressTv() {
        return progressTv;
    }

    /** The width of a full progress strip: the view's own width. */
    public int getProgressWidth() {
        // Is 0 until the view has been laid out, so a strip sized from it before then stays
        // invisible.
        return getWidth();
    }

    public WebView getWebView() {
        return webView;
    }

    /** Title bar: a back button on the left, the title, and a close and a back button on the right. */
    public static class BarView extends LinearLayout {
        /**
         * Hidden with GONE, so it takes no room until a caller shows it.
         */
        private final LinearLayout leftBtnLayout;
        private final TextView titleTv;
        private final Button rightBtn;
        private final Button rightBackBtn;

        public BarView(Context context) {
            super(context);
            leftBtnLayout = new LinearLayout(context);
            Button back = new Button(context);
            back.setText("返回");
            leftBtnLayout.addView(back);
            leftBtnLayout.setVisibility(GONE);
            addView(leftBtnLayout);
            titleTv = new TextView(context);
            // Weight 1 with zero width makes the title take all spare width, which pushes the two
            // buttons to the right edge.
            addView(titleTv, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            rightBtn = new Button(context);
            rightBtn.setText("关闭");
            addView(rightBtn);
            rightBackBtn = new Button(context);
            rightBackBtn.setText("返回游戏");
            addView(rightBackBtn);
        }

        public LinearLayout getLeftBtnLayout() {
            return leftBtnLayout;
        }

        public TextView getTitleTv() {
            return titleTv;
        }

        public Button getRightBtn() {
            return rightBtn;
        }

        public Button getRightBackBtn() {
            return rightBackBtn;
        }
    }
}
