/*
 * A loading dialog built through its Builder. build inflates the game_loading layout into a dialog
 * styled with game_loading_style and fills in the message text or hides that text when the message
 * is blank. The result cannot be dismissed by touch or by the back key, so the caller has to call
 * dismiss, as EwanGameActivity's hideLoading does.
 */
package com.ixsania.yh.ewan;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.mibetia.superh5sdk.utils.StringUtil;

public class GameLoading extends Dialog {
    public GameLoading(Activity context) {
        super(context);
    }
    public GameLoading(Activity context, int theme) {
        super(context, theme);
    }
    protected GameLoading(Activity context, boolean cancelable,
                           DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    public static class Builder {
        private String message;
        private Activity context;
        public Builder(Activity context) {
            this.context = context;
        }
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }
        /**
         * Every call inflates a fresh content view, so each dialog has its own views. A null or
         * blank message hides the TextView instead of showing an empty line.
         */
        public GameLoading build() {
            GameLoading dialog = new GameLoading(context,R.style.game_loading_style);
            View contentView = LayoutInflater.from(context).inflate(
                    R.layout.game_loading, null,false);
            TextView tvMessage = contentView.findViewById(R.id.game_loading_msg);
            if (!StringUtil.isBlank(message)){
                tvMessage.setText(message);
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                tvMessage.setVisibility(View.GONE);
            }
            dialog.setContentView(contentView);
            // Neither an outside touch nor back closes the dialog; only an explicit dismiss
            // removes it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
