/*
 * Handles a dialog button press for ConvertRegisterAccountFragment by passing the dialog, its
 * which value and 913 to JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterAccountFragment$4 implements DialogInterface.OnClickListener {

    final ConvertRegisterAccountFragment this$0;

    ConvertRegisterAccountFragment$4(ConvertRegisterAccountFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int which) {
        JniLib1526443865.cV(new Object[]{this, dialoginterface, which, 913});
    }
}
