/*
 * Creates its NetView in the constructor and keeps it for getNetview; the FrameLayout adds no
 * other children.
 */
package cn.mibetia.supersdk.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The notice screen's content: one NetView. */
public class NoticeLayout extends FrameLayout {
    private final NetView netview;

    public NoticeLayout(Context context) {
        super(context);
        netview = new NetView(context);
        addView(netview);
    }

    public NetView getNetview() {
        return netview;
    }
}
