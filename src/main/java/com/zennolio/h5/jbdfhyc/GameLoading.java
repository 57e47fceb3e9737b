/*
 * Provides a non-cancelable loading dialog with an optional message line. The Builder stores the
 * activity and message, and build() inflates the game_loading layout into a GameLoading using
 * game_loading_style. EwanGameActivity builds a fresh one for each showLoading call instead of
 * reusing an instance.
 */
package com.zennolio.h5.jbdfhyc;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.mibetia.superh5sdk.utils.StringUtil;

/**
 * 游戏Loading加载框
 */
public class GameLoading extends Dialog {

    public GameLoading(Activity context) {
        super(context);
    }

    public GameLoading(Activity context, int theme) {
        super(context, theme);
    }

    protected GameLoading(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {

        private String message; // 加载消息

        private Activity activity; // 加载框所属Activity

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 构造加载框的方法
         */
        public GameLoading build() {
            // Each call builds a new dialog, so a Builder can produce several independent dialogs.
            GameLoading dialog = new GameLoading(activity, R.style.game_loading_style);
            View view = LayoutInflater.from(activity).inflate(R.layout.game_loading, null, false);
            TextView messageTxt = view.findViewById(R.id.game_loading_msg);
            // An empty or null message hides the text view entirely, so only the rest of the
            // layout shows.
            if (!StringUtil.isEmpty(message)) {
                messageTxt.setText(message);
                messageTxt.setVisibility(View.VISIBLE);
            } else {
                messageTxt.setVisibility(View.GONE);
            }
            dialog.setContentView(view);
            // Neither back nor an outside tap closes it, so only an explicit dismiss() removes it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
