/*
 * Dialog button listener holding a CloseClickListener; a press passes the listener, the dialog and
 * the button index to native routine 451, not 452.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class CloseConfirmListener implements DialogInterface.OnClickListener {
    final CloseClickListener listener;

    CloseConfirmListener(CloseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(this, dialog, which, 451);
    }
}
