package cn.mibetia.supersdk.http;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.IHttpListener;

import com.bangcle.andJni.JniLib1526443865;

import java.util.Map;

/**
 * Thread that stores every argument of one HTTP request in final fields, so the code run on the
 * new thread can read them once the object is built, without extra synchronization.
 */
class HttpRequestThread extends Thread {
	final HttpRequest httpRequest;
    final Context context;
    final String url;
    final String method;
    final Map headers;
    final String encoding;
    final byte[] body;
    final String tag;
    final boolean flag;
    final IHttpListener listener;
    final Object callbackTag;
    
    /**
     * Only stores the arguments as given, with no null checks or copying, so the caller's headers
     * map and body array stay shared with this thread.
     */
    HttpRequestThread(HttpRequest httpRequest, Context context, String url, String method, Map headers, String encoding, byte[] body, String tag, boolean flag,
                          IHttpListener listener, Object callbackTag) {
        this.httpRequest = httpRequest;
        this.context = context;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.encoding = encoding;
        this.body = body;
        this.tag = tag;
        this.flag = flag;
        this.listener = listener;
        this.callbackTag = callbackTag;
    }
    
    // The body of this method is implemented in native code.
    @Override
    public void run() {
        // Hands this thread object, together with the fixed integer 387, to the native routine.
        JniLib1526443865.cV(new Object[]{this, 387});
    }
}
