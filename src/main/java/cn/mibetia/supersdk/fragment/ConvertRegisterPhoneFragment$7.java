/*
 * Moves the flow on. run takes fragment 5 from the owning fragment's fragmentProvider, gives it a
 * Bundle with the captured uid, phone and package name, and switches to it.
 */
package cn.mibetia.supersdk.fragment;

import android.os.Bundle;

class ConvertRegisterPhoneFragment$7 implements Runnable {

    final ConvertRegisterPhoneFragment this$0;
    final String val$uid;
    final String val$phone;
    final String val$packageName;

    ConvertRegisterPhoneFragment$7(ConvertRegisterPhoneFragment fragment, String uid, String phone, String packageName) {
        this$0 = fragment;
        val$uid = uid;
        val$phone = phone;
        val$packageName = packageName;
    }

    @Override
    public void run() {
        // If getFragment returns null, the setArguments call below throws NullPointerException.
        BaseFragment fragment = this$0.fragmentProvider.getFragment(5);
        Bundle bundle = new Bundle();
        bundle.putString("key_uid", val$uid);
        bundle.putString("key_phone", val$phone);
        bundle.putString("key_packagename", val$packageName);
        // Arguments go in before switchFragment so the new fragment has them when it is shown.
        fragment.setArguments(bundle);
        this$0.switchFragment(fragment);
    }
}
