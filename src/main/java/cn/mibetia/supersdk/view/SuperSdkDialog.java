/*
 * Builds a vertical message-and-button layout in code and shows it in a dialog that neither the
 * back key nor an outside touch can dismiss, so the button is the only way out.
 */
package cn.mibetia.supersdk.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A notice with one button; the button closes the dialog, then hands the click on. */
public class SuperSdkDialog extends Dialog {

    public SuperSdkDialog(Context context, String title, String message, String buttonText,
            final View.OnClickListener listener) {
        super(context);
        setTitle(title);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        layout.addView(messageView);
        Button button = new Button(context);
        button.setText(buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener runs, so a listener that opens another dialog does
                // so after this one is gone; the listener must not be null, or the click throws.
                dismiss();
                listener.onClick(v);
            }
        });
        layout.addView(button);
        setContentView(layout);
    }
}
