/*
 * Base for request callbacks that only handle success: every error code and message is only
 * written to the log.
 */
package com.zennolio.gamesdk.net.http;

import android.util.Log;

/**
 * 只需处理成功结果时使用，失败只记录日志。
 */
public abstract class CallBackAdapter<T> extends Callback<T> {

    public CallBackAdapter(Class<T> clazz) {
        super(clazz);
    }

    @Override
    protected void onError(int ret, String msg) {
        Log.i("xinxin", "request error " + ret + ": " + msg);
    }
}
