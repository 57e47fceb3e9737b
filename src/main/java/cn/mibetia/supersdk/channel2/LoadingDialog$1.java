/*
 * Dismisses the LoadingDialog's progress dialog if it is showing and clears the field, so the next
 * show builds a new one; exceptions from dismiss are caught and printed.
 */
package cn.mibetia.supersdk.channel2;

class LoadingDialog$1 implements Runnable {
    final LoadingDialog loadingDialog;

    LoadingDialog$1(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void run() {
        try {
            if (this.loadingDialog.progressDialog != null) {
                if (this.loadingDialog.progressDialog.isShowing()) {
                    this.loadingDialog.progressDialog.dismiss();
                }
                this.loadingDialog.progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
