/*
 * Hides the loading view through the bridge, then shows an AlertDialog on the callback's Activity
 * with em as its message and one positive button. In the button's handler, this is the anonymous
 * listener, not this runner, so that listener is what goes to JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.channel2;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class PayDialogRunner implements Runnable {
    final PayCallback payCallback;
    final String em;
    final int ei;

    PayDialogRunner(PayCallback callback, String em, int ei) {
        this.payCallback = callback;
        this.em = em;
        this.ei = ei;
    }

    @Override
    public void run() {
        this.payCallback.bridge.hideLoading();
        new AlertDialog.Builder(this.payCallback.activity).setTitle("提示").setMessage(this.em).setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                JniLib1526443865.cV(new Object[]{this, dialog, which, 235});
            }
        }).show();
    }
}
