/*
 * Callback for an order request made from a PayCenterActivity. A failure passes the error code and
 * message to native routine 427. A success passes the Response to routine 428. Neither method
 * reads the activity field in Java.
 */
package cn.mibetia.supersdk.chg.activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class OrderCallback implements Callback {
    final PayCenterActivity activity;

    OrderCallback(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(int code, String message) {
        JniLib1526443865.cV(this, code, message, 427);
    }

    @Override
    public void onSuccess(Response response) {
        JniLib1526443865.cV(this, response, 428);
    }
}
