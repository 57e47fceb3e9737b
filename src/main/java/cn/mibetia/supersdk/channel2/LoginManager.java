/*
 * Sends a channel login's openid, area, token and sign, together with the app and packet IDs and
 * the stored login time, to the SDK server's /login path.
 */
package cn.mibetia.supersdk.channel2;

import android.content.Context;

import cn.mibetia.supersdk.http.HttpRequest;
import cn.mibetia.supersdk.listener.LoginListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.util.SdkConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/** Checks a channel login with the SDK server; LoginListener turns the answer into the callback. */
public class LoginManager {

    public static void login(Context context, SuperLogin login, Callback callback) {
        // The LinkedHashMap keeps the fields in this order in the form body.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", SdkConfig.appId);
        params.put("packetid", SdkConfig.packetId);
        params.put("openid", login.getOpenid());
        params.put("areaid", login.getAreaId());
        params.put("token", login.getToken());
        params.put("sign", login.getSign());
        params.put("time", SdkConfig.loginTimestamp);
        // The LoginListener wraps the callback, so the callback hears the SDK server's answer and
        // not the channel's.
        new HttpRequest().post(context, "/login", params, "login", new LoginListener(context, callback));
    }
}
