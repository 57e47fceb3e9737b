/*
 * Handles a dialog button press for ConvertRegisterPhoneFragment by passing the dialog, its which
 * value and 947 to JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterPhoneFragment$5 implements DialogInterface.OnClickListener {

    final ConvertRegisterPhoneFragment this$0;

    ConvertRegisterPhoneFragment$5(ConvertRegisterPhoneFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int which) {
        JniLib1526443865.cV(new Object[]{this, dialoginterface, which, 947});
    }
}
