/*
 * Second phone-carrying callback with the same fields as ConvertRegisterPhoneFragment$3. Its
 * outcomes dispatch under 945 and 946, which keeps them apart from that class's handlers.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterPhoneFragment$4 implements Callback {

    final ConvertRegisterPhoneFragment this$0;
    final String phone;

    ConvertRegisterPhoneFragment$4(ConvertRegisterPhoneFragment fragment, String phone) {
        this$0 = fragment;
        // The phone value is fixed for the life of this callback.
        this.phone = phone;
    }

    @Override
    public void onFail(int code, String msg) {
        JniLib1526443865.cV(new Object[]{this, code, msg, 945});
    }

    @Override
    public void onSuccess(Response response) {
        JniLib1526443865.cV(new Object[]{this, response, 946});
    }
}
