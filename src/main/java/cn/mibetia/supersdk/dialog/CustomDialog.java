/*
 * Builds a message dialog in code: Builder collects the title, the message and the button texts
 * with their listeners, and create stacks them top to bottom in a vertical LinearLayout. The
 * negative-button fields are package-private so that CustomExitDialog.ExitBuilder can set them;
 * this Builder itself offers only a positive button.
 */
package cn.mibetia.supersdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The SDK's message dialog: a title, a message and its buttons, built by Builder. */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;
        /**
         * Package-private so the exit builder can fill them; when they are left null, no negative
         * button is added.
         */
        String negativeText;
        DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /** A button closes the dialog, then hands the click to its listener. */
        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            dialog.setTitle(title);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView messageView = new TextView(context);
            messageView.setText(message);
            layout.addView(messageView);
            // Positive is added before negative, so it sits above it.
            addButton(dialog, layout, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            addButton(dialog, layout, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        private void addButton(final CustomDialog dialog, LinearLayout layout, String text,
                final DialogInterface.OnClickListener listener, final int which) {
            // A null text means no button, even if a listener was given.
            if (text == null) {
                return;
            }
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first, so it is already gone when the listener runs,
                    // whatever the listener does.
                    dialog.dismiss();
                    if (listener != null) {
                        // which tells the listener which button was pressed, BUTTON_POSITIVE or
                        // BUTTON_NEGATIVE.
                        listener.onClick(dialog, which);
                    }
                }
            });
            layout.addView(button);
        }
    }
}
