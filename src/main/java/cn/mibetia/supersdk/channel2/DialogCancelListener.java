/*
 * Dialog click listener that keeps the bridge and an Activity. It passes each click's dialog and
 * which value to JniLib1526443865.cV with its own integer.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final ChannelBridge bridge;
    final Activity activity;

    DialogCancelListener(ChannelBridge in, Activity ac) {
        this.bridge = in;
        this.activity = ac;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(new Object[]{this, dialog, which, 213});
    }
}
