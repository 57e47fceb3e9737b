/*
 * Turns OkHttp's Callback, which is invoked on a worker thread, into main-thread callbacks.
 * onFailure and onResponse put a code in Message.arg1 and the text in obj, then a main-looper
 * Handler passes them to the abstract String-based methods. An arg1 of 1 marks success, and any
 * other value goes to the failure methods.
 */
package com.zennolio.gamesdk.okhttp3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 回调方法
 * 切换到主线程回调结果
 *
 * <p>0: 请求失败  </p>
 * <p>301: response.body 异常  </p>
 * <p>303: IOException 错误  </p>
 * <p>其他: 服务器返回的 HTTP 状态码  </p>
 *
 */
public abstract class XinxinCallBack implements Callback {

    /**
     * The handler is built on the main looper, so every result is delivered on the main thread no
     * matter which thread OkHttp calls from.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 1){
                    // 带回参数调用回调  onResponse回调接口返回
                    onResponse((String) msg.obj);
            } else {
                // 有异常时回调
                onFail(new Exception((String) msg.obj));
                // Both failure overloads run in turn, so a subclass is notified once without the
                // code and once with it.
                onFail(new Exception((String) msg.obj),msg.arg1);
            }

        }
    };


    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        Message message = Message.obtain();
        message.obj = e.getMessage();
        message.arg1 = 0;
        handler.sendMessage(message);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        Message message = Message.obtain();
        try {
            if (response.code() == HttpURLConnection.HTTP_OK) {
                if (response.body() != null && response.isSuccessful()) {
                    // string() consumes the body, so it can be read only once; an IOException
                    // thrown here lands in the 303 branch.
                    message.obj = response.body().string();
                    message.arg1 = 1;
                } else {
                    message.arg1 = 301;
                    message.obj = "response.body 异常";
                }
            } else {
                if (response != null && response.body() != null) {
                    message.obj = response.body().string();
                } else {
                    message.obj = "网络异常";
                }
                // Any status other than exactly 200 takes this path. For example, a 404 yields
                // arg1 404 with the error body text as the message.
                message.arg1 = response.code();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if(!TextUtils.isEmpty(e.getMessage())){
                Log.i("xinxin",e.getMessage());
            }
            message.obj = e.getMessage();
            message.arg1 = 303;
        }
        handler.sendMessage(message);
    }
    public abstract void onResponse(String response);
    public abstract void onFail(Exception e, int errorState);

    public abstract void onFail(Exception e);
}
