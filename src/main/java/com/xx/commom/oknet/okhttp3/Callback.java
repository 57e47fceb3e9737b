package com.xx.commom.oknet.okhttp3;

import java.io.IOException;

/**
 * 内置网络库的回调；作为 okhttp3.Callback 交给 okhttp，结果转成本包的 Call、Response
 */
public interface Callback extends okhttp3.Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);

    @Override
    default void onFailure(okhttp3.Call call, IOException e) {
        onFailure(new Call(call), e);
    }

    @Override
    default void onResponse(okhttp3.Call call, okhttp3.Response response) {
        onResponse(new Call(call), new Response(response));
    }
}
