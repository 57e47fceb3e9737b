package com.xx.commom.oknet.okhttp3;

/**
 * 内置网络库的请求，交给 okhttp3 的 Call 执行
 */
public class Call {
    private final okhttp3.Call call;

    public Call(okhttp3.Call call) {
        this.call = call;
    }
}
