/*
 * Dialog button listener kept with a UnionWebPayActivity; a press passes the listener, the dialog
 * and the button index to native routine 461.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class TimeoutCancelListener implements DialogInterface.OnClickListener {
    final UnionWebPayActivity activity;

    TimeoutCancelListener(UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(this, dialog, which, 461);
    }
}
