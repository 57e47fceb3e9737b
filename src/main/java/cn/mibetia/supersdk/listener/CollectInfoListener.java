/*
 * IHttpListener that keeps a Context and a Callback. onComplete passes this listener, the result
 * text and the response object to JniLib1526443865.cV with 2. onException passes this listener,
 * the status code and the exception with 3.
 */
package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1526443865;

public class CollectInfoListener implements IHttpListener {

    /**
     * Log tag built once from the class name string through LogUtil.makeLogTag.
     */
    private static final String TAG = LogUtil.makeLogTag("CollectInfoListener");
    Context context;
    private Callback callback;

    public CollectInfoListener(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onComplete(String result, Object respObj) {
        JniLib1526443865.cV(new Object[]{this, result, respObj, 2});
    }

    @Override
    public void onException(int statusCode, Exception e) {
        JniLib1526443865.cV(new Object[]{this, statusCode, e, 3});
    }
}
