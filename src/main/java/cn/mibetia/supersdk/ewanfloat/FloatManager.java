/*
 * Draws a plain "SDK" label over the activity's decor view and moves it by gravity. The single
 * instance belongs to the latest activity given to getInstance, and that activity's window holds
 * the button.
 */
package cn.mibetia.supersdk.ewanfloat;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The SDK's floating button over the game's window. One instance serves the latest activity
 * handed to getInstance.
 */
public class FloatManager {
    private static FloatManager instance;
    private Activity activity;
    private TextView floatView;
    private CwFloatPlace place = CwFloatPlace.left_bottom;

    public static synchronized FloatManager getInstance(Activity activity) {
        // Compared by identity: a different activity, including the same screen after it is
        // recreated, gets a fresh manager with no button and the left-bottom place.
        if (instance == null || instance.activity != activity) {
            instance = new FloatManager();
            instance.activity = activity;
        }
        return instance;
    }

    /** Adds the button to the activity's window at the current place; a second call keeps the one shown. */
    public void show() {
        if (floatView == null) {
            floatView = new TextView(activity);
            floatView.setText("SDK");
            floatView.setTextColor(Color.WHITE);
            floatView.setBackgroundColor(0xFF3F51B5);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(floatView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, place.gravity));
        }
    }

    /** Moves the button, shown or not yet shown, to the given place. */
    public void setPlace(CwFloatPlace place) {
        // A place set before show is used when show adds the button.
        this.place = place;
        if (floatView != null) {
            ((FrameLayout.LayoutParams) floatView.getLayoutParams()).gravity = place.gravity;
            // requestLayout makes the changed gravity take effect on screen.
            floatView.requestLayout();
        }
    }
}
