/*
 * Posts an event type, an openid and a time, together with the app and packet IDs, to the SDK
 * server's /report path.
 */
package cn.mibetia.supersdk.channel2;

import android.content.Context;

import cn.mibetia.supersdk.http.HttpRequest;
import cn.mibetia.supersdk.util.SdkConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reports a login event to the SDK server; nothing waits for the answer. */
public class StatisticsReporter {

    public static void report(Context context, int type, String openid, String timestamp) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", SdkConfig.appId);
        params.put("packetid", SdkConfig.packetId);
        params.put("type", String.valueOf(type));
        params.put("openid", openid);
        params.put("time", timestamp);
        // No listener is passed, so the caller learns nothing about the server's answer.
        new HttpRequest().post(context, "/report", params, "report", null);
    }
}
