/*
 * Shows a layout in a styled dialog and sizes the dialog's window from dp to pixels.
 */
package cn.mibetia.supersdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

/** A loading dialog of the given size in dp, showing the given layout in the given style. */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int width, int height, int layout, int style) {
        super(context, style);
        setContentView(layout);
        float density = context.getResources().getDisplayMetrics().density;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Sizes are in dp: width 100 at density 2.5 gives 250 pixels, and the cast drops any
        // fraction.
        params.width = (int) (width * density);
        params.height = (int) (height * density);
        getWindow().setAttributes(params);
    }
}
