/*
 * Logs the SDK user into the game server by sending the user ID, name and token as a GET query. A
 * JSON reply whose ret is 1 becomes a new XXAccount.
 */
package com.zennolio.game.sdk.order;

import android.util.Log;

import com.zennolio.game.sdk.utils.XXHttpUtils;
import com.zennolio.game.sdk.verify.XxUser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class XXLoginUtils {

    /**
     * Logs the SDK user into the game server at url; null when that fails. Call it off the main
     * thread.
     */
    public static XXAccount login(String url, XxUser user) {
        Map<String, String> map = new HashMap<>();
        // userID is an int, so an unset ID goes out as "0"; httpGet sends a null name or token as
        // an empty value.
        map.put("userID", user.getUserID() + "");
        map.put("username", user.getUsername());
        map.put("token", user.getToken());
        String result = XXHttpUtils.httpGet(url, map);
        Log.i("xinxin", "login game server result : " + result);
        if (result == null) {
            return null;
        }
        try {
            // A missing ret reads as 0 and gives null, and any reply that is not valid JSON also
            // ends in null through the catch.
            return new JSONObject(result).optInt("ret") == 1 ? new XXAccount() : null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
