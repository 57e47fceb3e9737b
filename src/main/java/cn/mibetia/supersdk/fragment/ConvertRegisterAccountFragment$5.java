/*
 * Dialog click listener that also holds a boolean and an account string fixed at construction. The
 * 914 handler can read them through this object, since they are not click arguments.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterAccountFragment$5 implements DialogInterface.OnClickListener {

    final ConvertRegisterAccountFragment this$0;
    final boolean agreed;
    final String val$account;

    ConvertRegisterAccountFragment$5(ConvertRegisterAccountFragment fragment, boolean agreed, String account) {
        this$0 = fragment;
        this.agreed = agreed;
        val$account = account;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int which) {
        JniLib1526443865.cV(new Object[]{this, dialoginterface, which, 914});
    }
}
