/*
 * Builds and sends signed form POST requests with OkHttp. A Builder starts with appid, time and
 * sign parameters and collects more, and build turns them into a RequestCall. execute enqueues the
 * call on OkHttp's background threads and delivers the result through a main-thread Handler to a
 * Callback. An optional loading dialog is shown before sending and closed on delivery. Every
 * address passes through serverUrl, so a system property can redirect it to another server.
 */
package com.zennolio.gamesdk.net.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.net.utilss.MD5;
import com.zennolio.gamesdk.widget.XxLoadingDialog;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * XX 平台的表单 POST 请求：后台线程发送，结果在主线程回调。
 */
public class XxHttpUtils {
    public static final String BASE_URL = "https://face.sdk-server.example/mpsw/index.php";
    public static final String BASE_PAY_URL = "https://api.example/mpsw/pm.php";
    private static XxHttpUtils mInstance;
    /**
     * One client is shared by all requests, so OkHttp can reuse its connections and threads.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Results are posted through this handler so that Callback methods and the loading dialog run
     * on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static XxHttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new XxHttpUtils();
        }
        return mInstance;
    }

    /**
     * 设置 xx.server（如 http://127.0.0.1:8080）时，服务器地址改指向它，保留路径；未设置时原地址不变。
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("xx.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        return server + url.replaceFirst("^https?://[^/]*", "");
    }

    /**
     * Leaves the address unset, so url must be given before build.
     */
    public Builder post() {
        return new Builder();
    }

    public Builder postBASE_URL() {
        return new Builder().url(BASE_URL);
    }

    public Builder postBASE_PAY_URL() {
        return new Builder().url(BASE_PAY_URL);
    }

    public class Builder {
        private String mUrl;
        /**
         * Insertion order is kept for the form body. Putting an existing key replaces its value in
         * place, which is how overWriteSign and overWriteTime replace the defaults.
         */
        private final Map<String, String> mParams = new LinkedHashMap<>();
        private Activity mDialogActivity;

        Builder() {
            // The time is in seconds, and the sign is the MD5 of the app key followed by that
            // time, e.g. key "k" at 1700000000 hashes "k1700000000". XxBaseInfo must already hold
            // the app id and key when a Builder is created.
            String time = System.currentTimeMillis() / 1000 + "";
            mParams.put("appid", XxBaseInfo.gAppId);
            mParams.put("time", time);
            mParams.put("sign", MD5.getMD5String(XxBaseInfo.gAppKey + time));
        }

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder addDo(String value) {
            return addParams("do", value);
        }

        public Builder addParams(String key, String value) {
            mParams.put(key, value);
            return this;
        }

        public Builder overWriteSign(String sign) {
            return addParams("sign", sign);
        }

        public Builder overWriteTime(String time) {
            return addParams("time", time);
        }

        /**
         * Passing false clears any dialog activity set earlier.
         */
        public Builder isShowprogressDia(boolean show, Activity activity) {
            mDialogActivity = show ? activity : null;
            return this;
        }

        public RequestCall build() {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                // Null values are sent as empty strings rather than being passed to the form
                // builder as null.
                body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            return new RequestCall(new Request.Builder().url(serverUrl(mUrl)).post(body.build()).build(), mDialogActivity);
        }
    }

    public class RequestCall {
        private final Request mRequest;
        private final Activity mDialogActivity;

        RequestCall(Request request, Activity dialogActivity) {
            mRequest = request;
            mDialogActivity = dialogActivity;
        }

        /**
         * Sends the request without a callback, so the result is dropped; the loading dialog is
         * still closed.
         */
        public void execute() {
            execute(null);
        }

        public <T> void execute(final Callback<T> callback) {
            if (mDialogActivity != null) {
                XxLoadingDialog.showDialogForLoading(mDialogActivity);
            }
            // enqueue returns at once, and the two methods below run on OkHttp worker threads.
            mClient.newCall(mRequest).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(callback, null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status is treated like a network failure. The body is read in full
                    // before the response is closed.
                    String body = response.isSuccessful() ? response.body().string() : null;
                    response.close();
                    deliver(callback, body);
                }
            });
        }

        /**
         * Every outcome comes through here. The dialog is closed first, so it closes even when
         * callback is null. A null body then becomes onError(-1), and any other body goes to
         * Callback.onResponse for parsing.
         */
        private <T> void deliver(final Callback<T> callback, final String body) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mDialogActivity != null) {
                        XxLoadingDialog.cancelDialogForLoading();
                    }
                    if (callback == null) {
                        return;
                    }
                    if (body == null) {
                        callback.onError(-1, "请求失败");
                    } else {
                        callback.onResponse(body);
                    }
                }
            });
        }
    }
}
