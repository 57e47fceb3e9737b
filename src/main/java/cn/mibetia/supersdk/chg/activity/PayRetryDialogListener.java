/*
 * Dialog button listener kept with a PayCenterActivity; a press passes the listener, the dialog
 * and the button index to native routine 424.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class PayRetryDialogListener implements DialogInterface.OnClickListener {
    final PayCenterActivity activity;

    PayRetryDialogListener(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(this, dialog, which, 424);
    }
}
