/*
 * Dialog click listener holding only the bridge. Every click passes the dialog and button index to
 * JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.channel2;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class ContinueClickListener implements DialogInterface.OnClickListener {
    final ChannelBridge bridge;

    ContinueClickListener(ChannelBridge in) {
        this.bridge = in;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(new Object[]{this, dialog, which, 230});
    }
}
