/*
 * Dialog click listener that keeps the bridge, Activity, InitInfo and init listener, so a click
 * can act on the pending init. onClick passes the dialog and button index to JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;
import android.content.DialogInterface;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;

import com.bangcle.andJni.JniLib1526443865;

class InitDialogClickListener implements DialogInterface.OnClickListener {
    final ChannelBridge bridge;
    final Activity activity;
    final InitInfo id;
    final SuperInitListener listener;

    InitDialogClickListener(ChannelBridge in, Activity ac, InitInfo ii, SuperInitListener sil) {
        this.bridge = in;
        this.activity = ac;
        this.id = ii;
        this.listener = sil;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(new Object[]{this, dialog, which, 212});
    }
}
