/*
 * Dialog click listener that holds a boolean and a package-name string fixed at construction. The
 * 948 handler can read them through this object alongside the click arguments.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterPhoneFragment$6 implements DialogInterface.OnClickListener {

    final ConvertRegisterPhoneFragment this$0;
    final boolean agreed;
    final String val$packageName;

    ConvertRegisterPhoneFragment$6(ConvertRegisterPhoneFragment fragment, boolean agreed, String packageName) {
        this$0 = fragment;
        this.agreed = agreed;
        val$packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int which) {
        JniLib1526443865.cV(new Object[]{this, dialoginterface, which, 948});
    }
}
