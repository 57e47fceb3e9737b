/*
 * Shows a full-size loading dialog built from the xinxin_dialog_loading layout and the
 * tw_CustomDialog style, with the message placed in the tv_loadview_msg text view. The static
 * methods keep at most one shared dialog: each show cancels the previous one before creating the
 * next, and cancelDialogForLoading closes it. The instance methods keep a separate dialog for each
 * XxLoadingDialog object, so static and instance dialogs never cancel each other.
 */
package com.zennolio.gamesdk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennolio.gamesdk.utils.XxUtils;

public class XxLoadingDialog {
	/**
	 * Shared by both static show methods. It stays set after cancel, so it may refer to a dialog
	 * that is already closed.
	 */
	private static Dialog mLoadingDialog;
	
	private Dialog mCustomLoadingDialog;
	
	public static Dialog showDialogForLoading(Activity context, String msg,
			boolean close) {

		// A missing or finishing activity cannot host a new dialog, so the last dialog, which may
		// be null or closed, is returned unchanged.
		if (context == null || context.isFinishing()) {
			return mLoadingDialog;
		}

		View view = LayoutInflater.from(context).inflate(
				XxUtils.addRInfo(context, "layout", "xinxin_dialog_loading"), null);
		TextView tv = (TextView) view.findViewById(XxUtils.addRInfo(context, "id",
				"tv_loadview_msg"));
		tv.setText(msg);

		cancelDialogForLoading();
		mLoadingDialog = new Dialog(context,
				XxUtils.addRInfo(context, "style", "tw_CustomDialog"));
		// close decides whether the back key may dismiss the dialog; a touch outside never does.
		mLoadingDialog.setCancelable(close);
		mLoadingDialog.setCanceledOnTouchOutside(false);

		mLoadingDialog
				.setContentView(view, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		mLoadingDialog.show();

		return mLoadingDialog;
	}

	/**
	 * Same as the three-argument form, with the default loading message and close set to true.
	 */
	public static Dialog showDialogForLoading(Activity context) {
		if (context == null || context.isFinishing()) {
			return mLoadingDialog;
		}

		View view = LayoutInflater.from(context).inflate(
				XxUtils.addRInfo(context, "layout", "xinxin_dialog_loading"), null);

		TextView tv = (TextView) view.findViewById(XxUtils.addRInfo(context, "id",
				"tv_loadview_msg"));
		tv.setText("加载中...");

		cancelDialogForLoading();
		mLoadingDialog = new Dialog(context,
				XxUtils.addRInfo(context, "style", "tw_CustomDialog"));
		mLoadingDialog.setCancelable(true);
		mLoadingDialog.setCanceledOnTouchOutside(false);

		mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		mLoadingDialog.show();

		return mLoadingDialog;
	}

	public static void cancelDialogForLoading() {
		if (mLoadingDialog != null) {
			mLoadingDialog.cancel();
		}
	}
	
	
	
	public Dialog showCustomDialogForLoading(Activity context) {
		initCustomDiaLoading(context, "加载中...");
		
		return mCustomLoadingDialog;
	}
	
	public Dialog showCustomDialogForLoading(Activity context,String msg) {
		initCustomDiaLoading(context, msg);
		
		return mCustomLoadingDialog;
	}
	
	/**
	 * Each call replaces mCustomLoadingDialog without cancelling the previous dialog, so
	 * cancelCustomDialogForLoading closes only the most recent dialog shown by this object.
	 */
	private void initCustomDiaLoading(Activity context,String msg) {
		View view = LayoutInflater.from(context).inflate(
				XxUtils.addRInfo(context, "layout", "xinxin_dialog_loading"), null);

		TextView tv = (TextView) view.findViewById(XxUtils.addRInfo(context, "id",
				"tv_loadview_msg"));
		tv.setText(msg);

		mCustomLoadingDialog = new Dialog(context,
				XxUtils.addRInfo(context, "style", "tw_CustomDialog"));
		mCustomLoadingDialog.setCancelable(true);
		mCustomLoadingDialog.setCanceledOnTouchOutside(false);

		mCustomLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		mCustomLoadingDialog.show();
	}
	
	public void cancelCustomDialogForLoading() {
		if (mCustomLoadingDialog != null) {
			mCustomLoadingDialog.cancel();
		}
	}
}
