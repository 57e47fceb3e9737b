/*
 * IHttpListener that keeps only a Callback, with no Context. onComplete passes this listener, the
 * result text and the response object to JniLib1526443865.cV with 24. onException passes the
 * status code and the exception with 25.
 */
package cn.mibetia.supersdk.listener;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1526443865;

public class SwitchListener implements IHttpListener {

    private Callback callback;

    public SwitchListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(String result, Object respObj) {
        JniLib1526443865.cV(new Object[]{this, result, respObj, 24});
    }

    @Override
    public void onException(int statusCode, Exception e) {
        JniLib1526443865.cV(new Object[]{this, statusCode, e, 25});
    }


}
