/*
 * Dialog button listener holding an OrderCallback; a press passes the listener, the dialog and the
 * button index to native routine 426.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class OrderCallbackDialogListener implements DialogInterface.OnClickListener {
    final OrderCallback callback;

    OrderCallbackDialogListener(OrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(this, dialog, which, 426);
    }
}
