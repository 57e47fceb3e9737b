/*
 * Creates a payment order by sending app, channel, user, price and role details to the order
 * server as a signed GET query. A JSON reply whose ret is 1 then becomes an XXOrder. The reply
 * must hold an order string, while extension and the discount object are optional.
 */
package com.zennolio.game.sdk.order;

import android.app.Activity;
import android.util.Log;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.utils.XXHttpUtils;
import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.net.utilss.MD5;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class XXOrderUtils {

    private static final String ORDER_URL = "https://face.sdk-server.example/mpsw/index.php";

    /**
     * Asks the order server for an order for these pay params (do=getOrder); null when the server
     * can't be reached or refuses. Call it off the main thread.
     */
    public static XXOrder getOrder(Activity activity, XXPayParams params) {
        // Seconds, not milliseconds: 12,345,678 ms becomes 12345, and the same value is used in
        // both time and sign.
        long time = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap<>();
        map.put("do", "getOrder");
        map.put("appid", XxBaseInfo.gAppId);
        map.put("mtype", XxBaseInfo.gChannelId);
        XxUser user = XXSDK.getInstance().getUser();
        // Without a logged-in user, both uid and uname are sent as "nologin".
        map.put("uid", user == null ? "nologin" : user.getUserID() + "");
        map.put("uname", user == null ? "nologin" : user.getUsername());
        map.put("price", params.getPrice() + "");
        map.put("serverid", params.getServerId());
        map.put("servername", params.getServerName());
        map.put("rolename", params.getRoleName());
        map.put("productdesc", params.getProductDesc());
        map.put("extension", params.getExtension());
        map.put("time", time + "");
        // The signature is the MD5 of the app key followed directly by the seconds value above.
        map.put("sign", MD5.getMD5String(XxBaseInfo.gAppKey + time));
        String result = XXHttpUtils.httpGet(ORDER_URL, map);
        Log.i("xinxin", "getOrder result : " + result);
        if (result == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(result);
            // Any ret other than 1, or no ret at all, counts as a refusal.
            if (json.optInt("ret") != 1) {
                return null;
            }
            JSONObject dis = json.optJSONObject("discount");
            // getString throws when order is missing, which lands in the catch and returns null. A
            // missing extension becomes an empty string and a missing discount object a null
            // discount.
            return new XXOrder(json.getString("order"), json.optString("extension"), dis == null ? null
                    : new DisCount(dis.optInt("has_discount"), dis.optString("discount_label"),
                    dis.optString("after_discount_money")));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
