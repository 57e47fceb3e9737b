package com.xx.commom.oknet.okhttp3;

import okhttp3.ResponseBody;

/**
 * 内置网络库的响应，读取 okhttp3 的 Response
 */
public class Response {
    private final okhttp3.Response response;

    public Response(okhttp3.Response response) {
        this.response = response;
    }

    public int code() {
        return response.code();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public ResponseBody body() {
        return response.body();
    }
}
