/*
 * IHttpListener that keeps a Context and a Callback. onComplete passes this listener, the result
 * text and the response object to JniLib1526443865.cV with 16. onException passes this listener,
 * the status code and the exception with 17.
 */
package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1526443865;

public class ExitListener implements IHttpListener {

    Context context;
    private Callback callback;

    public ExitListener(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onComplete(String result, Object respObj) {

        JniLib1526443865.cV(new Object[]{this, result, respObj, 16});
    }

    @Override
    public void onException(int statusCode, Exception e) {
        JniLib1526443865.cV(new Object[]{this, statusCode, e, 17});
    }


}
