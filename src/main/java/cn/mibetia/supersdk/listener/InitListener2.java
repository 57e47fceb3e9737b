/*
 * IHttpListener that keeps a Context and a Callback. onComplete passes this listener, the result
 * text and the data object to JniLib1526443865.cV with 10. onException passes this listener, the
 * status code and the exception with 11. The helper methods pass their own integers from 12 to 15.
 */
package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 初始化接口回调
 */
public class InitListener2 implements IHttpListener {

    Context context;
    private Callback callback;

    public InitListener2(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Static, so the array carries only the ResponseInit and the integer 12, with no listener
     * instance.
     */
    public static void handleInit(ResponseInit initData) {
        JniLib1526443865.cV(new Object[]{initData, 12});
    }

    private void refreshState() {
        JniLib1526443865.cV(new Object[]{this, 13});
    }

    private void setReady(boolean ready) {
        JniLib1526443865.cV(new Object[]{this, ready, 14});
    }

    /**
     * The int result is whatever JniLib1526443865.cI returns for this listener, the given status
     * and 15.
     */
    private int queryStatus(int initStatus) {
        return JniLib1526443865.cI(new Object[]{this, initStatus, 15});
    }

    @Override
    public void onComplete(String result, Object data) {
        JniLib1526443865.cV(new Object[]{this, result, data, 10});
    }

    @Override
    public void onException(int statusCode, Exception e) {
        JniLib1526443865.cV(new Object[]{this, statusCode, e, 11});
    }
}
