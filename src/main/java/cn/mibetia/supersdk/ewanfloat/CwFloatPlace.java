/*
 * Maps each floating-button position to the Gravity flags FloatManager uses to place it.
 */
package cn.mibetia.supersdk.ewanfloat;

import android.view.Gravity;

/** Where the floating button sits on the screen. */
public enum CwFloatPlace {
    left_bottom(Gravity.LEFT | Gravity.BOTTOM);

    final int gravity;

    CwFloatPlace(int gravity) {
        this.gravity = gravity;
    }
}
