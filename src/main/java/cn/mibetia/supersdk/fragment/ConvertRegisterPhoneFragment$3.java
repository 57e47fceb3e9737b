/*
 * Callback for a ConvertRegisterPhoneFragment request that keeps the phone string given at
 * construction. Failure goes to cV with the code and message under 943; success goes with the
 * Response under 944.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterPhoneFragment$3 implements Callback {

    final ConvertRegisterPhoneFragment this$0;
    final String val$phone;

    ConvertRegisterPhoneFragment$3(ConvertRegisterPhoneFragment fragment, String phone) {
        this$0 = fragment;
        // Stored as given; nothing checks for null here.
        val$phone = phone;
    }

    @Override
    public void onFail(int code, String msg) {
        JniLib1526443865.cV(new Object[]{this, code, msg, 943});
    }

    @Override
    public void onSuccess(Response response) {
        JniLib1526443865.cV(new Object[]{this, response, 944});
    }
}
