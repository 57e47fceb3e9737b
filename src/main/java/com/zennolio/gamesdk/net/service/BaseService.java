/*
 * Base for services that use the blocking HttpUtility path. After a request, transformsException
 * turns anything other than status 200 with a body into an exception. encryptUDID reads the shared
 * context's private key and device id, so both must be set before it is called.
 */
package com.zennolio.gamesdk.net.service;

import android.util.Base64;

import com.zennolio.gamesdk.net.context.XxApplicationContext;
import com.zennolio.gamesdk.net.net.HttpCallResult;
import com.zennolio.gamesdk.net.net.HttpUtility;

import java.net.HttpURLConnection;

import javax.crypto.Cipher;

public class BaseService {

    protected HttpCallResult callHttpRequestAndResponse(String url, String charset, String parameters, HttpUtility.HttpMethod method) {
        return HttpUtility.request(url, charset, parameters, method);
    }

    /**
     * 请求没有成功返回时抛出异常
     */
    protected void transformsException(HttpCallResult result) throws Exception {
        if (result == null || result.state != HttpURLConnection.HTTP_OK || result.result == null) {
            throw new Exception("请求失败");
        }
    }

    /**
     * 用服务器下发的私钥加密设备号
     */
    protected String encryptUDID() throws Exception {
        XxApplicationContext context = XxApplicationContext.shareContext();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, context.privateKey);
        // URL-safe Base64 with no wrapping gives a single line that uses - and _ in place of + and
        // /.
        return Base64.encodeToString(cipher.doFinal(context.UDID.getBytes("UTF-8")), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
