/*
 * Shows a prompt with a title, a message and up to two buttons, all given through setConfig before
 * the dialog is shown. initView copies these into the layout. The buttons run only the listeners
 * passed in and do not dismiss the dialog themselves, so a listener that should close it must call
 * dismiss.
 */
package com.zennolio.gamesdk.dialog;

import android.view.View;
import android.widget.TextView;

import com.zennolio.gamesdk.utils.XxUtils;

/**
 * 通用提示框：标题、内容、取消与确定
 */
public class XxCommonDialog extends BaseDialogFragment {
    private String title;
    private String message;
    private boolean onlyConfirm;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    /**
     * @param onlyConfirm 为 true 时只显示确定按钮
     */
    public void setConfig(String title, String message, boolean onlyConfirm,
                          View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        this.title = title;
        this.message = message;
        this.onlyConfirm = onlyConfirm;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    @Override
    public String getLayoutId() {
        return "xinxin_dialog_commom";
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(XxUtils.addRInfo("id", "xinxin_tv_dialog_title"))).setText(title);
        ((TextView) view.findViewById(XxUtils.addRInfo("id", "xinxin_tv_dialog_content"))).setText(message);
        TextView cancel = (TextView) view.findViewById(XxUtils.addRInfo("id", "xinxin_tv_dialog_lift"));
        TextView confirm = (TextView) view.findViewById(XxUtils.addRInfo("id", "xinxin_tv_dialog_right"));
        // A null listener leaves that button with no click action.
        cancel.setOnClickListener(cancelListener);
        confirm.setOnClickListener(confirmListener);
        if (onlyConfirm) {
            // GONE rather than INVISIBLE, so the hidden cancel button takes up no room in the
            // layout.
            cancel.setVisibility(View.GONE);
        }
    }
}
