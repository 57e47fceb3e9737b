/*
 * Base for request callbacks; XxHttpUtils hands it the response body on the main thread. The
 * body's ret field decides the outcome. ret 1 turns the whole JSON into T and calls onNext, any
 * other ret calls onError with ret and msg, and a body that cannot be parsed or converted calls
 * onError(-1).
 */
package com.zennolio.gamesdk.net.http;

import com.zennolio.gamesdk.net.utilss.json.JsonUtility;
import com.zennolio.gamesdk.net.utilss.reflection.ReflectionUtils;

import org.json.JSONObject;

/**
 * 请求回调：服务器返回 {"ret":1,...} 时整段 JSON 转成 T 交给 onNext，否则 onError(ret, msg)；
 * 网络失败时 onError(-1, "请求失败")。回调在主线程。
 */
public abstract class Callback<T> {
    private Class<T> mClass;

    public Callback(Class<T> clazz) {
        this.mClass = clazz;
    }

    protected abstract void onNext(T t);

    protected abstract void onError(int ret, String msg);

    void onResponse(String json) {
        T t;
        int ret;
        String msg;
        try {
            JSONObject object = new JSONObject(json);
            ret = object.optInt("ret");
            msg = object.optString("msg");
            // Conversion runs only when ret is 1, so a failure body never has to match T. A
            // missing ret reads as 0 and counts as a failure.
            t = ret == 1 ? mClass.cast(JsonUtility.createStrongObjectFromJSON(ReflectionUtils.discoverType(mClass), json)) : null;
        } catch (Exception e) {
            onError(-1, "请求失败");
            return;
        }
        if (ret == 1) {
            onNext(t);
        } else {
            onError(ret, msg);
        }
    }
}
