/*
 * Gives CustomDialog's builder a negative button, for a dialog with two choices.
 */
package cn.mibetia.supersdk.dialog;

import android.content.DialogInterface;
import android.content.Context;

/** The exit dialog: CustomDialog with a second, negative button. */
public class CustomExitDialog {

    public static class ExitBuilder extends CustomDialog.Builder {

        public ExitBuilder(Context context) {
            super(context);
        }

        /**
         * The inherited setters return the base Builder, so this call has to come before them in a
         * chain for the chain to compile.
         */
        public ExitBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }
    }
}
