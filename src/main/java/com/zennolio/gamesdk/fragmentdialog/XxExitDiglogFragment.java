/*
 * Exit confirmation dialog that hands the user's choice to an XxExitListener. Both buttons close
 * the dialog first. On confirm it tells the SDK the game is exiting through XxAPI.exit and then
 * calls onExitSure; on cancel it calls onExitCancel.
 */
package com.zennolio.gamesdk.fragmentdialog;

import android.app.Activity;
import android.view.View;

import com.zennolio.gamesdk.XxAPI;
import com.zennolio.gamesdk.dialog.BaseDialogFragment;
import com.zennolio.gamesdk.utils.XxUtils;

/**
 * 内置的退出确认框：确定时通知 SDK 游戏退出（回调 onExitResult），取消时关闭
 */
public class XxExitDiglogFragment extends BaseDialogFragment implements View.OnClickListener {
    private final XxExitListener mExitListener;
    private View mSure;
    private View mCancel;

    public XxExitDiglogFragment(XxExitListener exitListener) {
        mExitListener = exitListener;
    }

    @Override
    public String getLayoutId() {
        return "xinxin_exit_fragment";
    }

    @Override
    public void initView(View view) {
        mSure = view.findViewById(XxUtils.addRInfo("id", "xinxin_exit_sure"));
        mCancel = view.findViewById(XxUtils.addRInfo("id", "xinxin_exit_cencal"));
        mSure.setOnClickListener(this);
        mCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The activity is captured before dismiss, so the exit call still receives it after the
        // fragment is removed.
        Activity activity = getActivity();
        dismiss();
        if (v == mSure) {
            XxAPI.getInstance().exit(activity);
            mExitListener.onExitSure();
        } else if (v == mCancel) {
            mExitListener.onExitCancel();
        }
    }

    public interface XxExitListener {
        void onExitSure();

        void onExitCancel();
    }
}
