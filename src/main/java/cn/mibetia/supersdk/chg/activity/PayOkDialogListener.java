/*
 * Dialog button listener kept with a PayCenterActivity; a press passes the listener, the dialog
 * and the button index to native routine 423.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class PayOkDialogListener implements DialogInterface.OnClickListener {
    final PayCenterActivity activity;

    PayOkDialogListener(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(this, dialog, which, 423);
    }
}
