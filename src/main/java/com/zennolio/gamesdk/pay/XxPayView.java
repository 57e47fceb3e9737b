/*
 * A bare FrameLayout implementing View.OnClickListener with an empty onClick, so clicks routed to
 * it do nothing.
 */
package com.zennolio.gamesdk.pay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class XxPayView extends FrameLayout implements View.OnClickListener {
    public XxPayView(Context context) {
        super(context);
    }


    @Override
    public void onClick(View v) {
    }
}
