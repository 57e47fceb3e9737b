/*
 * Watches the first child of an activity's content frame for global layout changes. The layout
 * listener, handleLayoutChange, computeUsableHeight and attachTo all pass their work to
 * JniLib1526443865. The constructor is private, so only code inside this class can create an
 * instance.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.bangcle.andJni.JniLib1526443865;

public class WindowResizeHelper {
    private View contentView;
    private int keyboardHeight;
    private FrameLayout.LayoutParams contentLayoutParams;

    private WindowResizeHelper(Activity activity) {
        // Requires android.R.id.content to be a FrameLayout with at least one child. Otherwise the
        // cast throws, or getChildAt(0) returns null and the next call fails.
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Here this refers to the anonymous listener, not to the WindowResizeHelper.
                JniLib1526443865.cV(new Object[]{this, 572});
            }
        });
        // The cast to FrameLayout.LayoutParams relies on the parent being a FrameLayout. The
        // params are kept in a field for later use.
        this.contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void handleLayoutChange() {
        JniLib1526443865.cV(new Object[]{this, 573});
    }

    private int computeUsableHeight() {
        return JniLib1526443865.cI(new Object[]{this, 574});
    }

    public static void attachTo(Activity activity) {
        JniLib1526443865.cV(new Object[]{activity, 575});
    }
}
