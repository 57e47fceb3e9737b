/*
 * Builds a non-cancelable progress dialog on the LoadingDialog's activity, using the
 * supersdk_dialog style, the text 正在加载... and the ewan_supersdk_progressdialog drawable, and
 * stores it in the shared progressDialog field. It is shown only when the activity is non-null,
 * not finishing and not a child; otherwise it is stored but stays hidden.
 */
package cn.mibetia.supersdk.channel2;

import android.app.ProgressDialog;

import cn.mibetia.supersdk.util.PayResources;

class LoadingDialog$2 implements Runnable {
    final LoadingDialog loadingDialog;

    LoadingDialog$2(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void run() {
        this.loadingDialog.progressDialog = new ProgressDialog(this.loadingDialog.activity, PayResources.StyleRes.supersdk_dialog);
        this.loadingDialog.progressDialog.setMessage("正在加载...");
        this.loadingDialog.progressDialog.setIndeterminate(false);
        this.loadingDialog.progressDialog.setCancelable(false);
        this.loadingDialog.progressDialog.setIndeterminateDrawable(this.loadingDialog.activity.getResources().getDrawable(PayResources.DrawableRes.ewan_supersdk_progressdialog));
        if (this.loadingDialog.activity != null && !this.loadingDialog.activity.isFinishing() && !this.loadingDialog.activity.isChild()) {
            this.loadingDialog.progressDialog.show();
        }
    }
}
