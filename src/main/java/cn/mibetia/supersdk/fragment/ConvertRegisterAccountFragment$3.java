/*
 * Receives the result of a request made by ConvertRegisterAccountFragment and keeps the account
 * and password given at construction. Both outcomes are forwarded, with this object, to cV under
 * 911 and 912.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterAccountFragment$3 implements Callback {

    final ConvertRegisterAccountFragment this$0;
    final String account;
    final String password;

    /**
     * The strings are stored as given, with no null or empty check here.
     */
    ConvertRegisterAccountFragment$3(ConvertRegisterAccountFragment fragment, String account, String password) {
        this$0 = fragment;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onFail(int code, String msg) {
        JniLib1526443865.cV(new Object[]{this, code, msg, 911});
    }

    @Override
    public void onSuccess(Response response) {
        JniLib1526443865.cV(new Object[]{this, response, 912});
    }
}
