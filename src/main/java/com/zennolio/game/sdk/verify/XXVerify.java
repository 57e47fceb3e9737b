/*
 * Asks a remote server to authenticate a login `extension` string and turns the JSON reply into an
 * `XxUser`. `auth` signs the request with the global app ID, channel ID and app key from
 * `XxBaseInfo` and sends it with `XXHttpUtils.httpGet`. It hands the raw reply to the `String`
 * overload of `parseAuthResult`. Every failure path, from a thrown exception to an empty reply, a
 * non-1 `state` or bad JSON, yields `new XxUser(false)` instead of null.
 */
package com.zennolio.game.sdk.verify;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zennolio.game.sdk.utils.XXHttpUtils;
import com.zennolio.gamesdk.net.model.VerifyBean;
import com.zennolio.gamesdk.net.service.SystemService;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.net.utilss.MD5;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class XXVerify {
    private static final String TAG = "XXVerify";
    private static XxUser xxUser;

    /**
     * Performs the server round trip on the calling thread and always returns a non-null `XxUser`.
     * Any exception during signing, the request or parsing is caught below and becomes
     * `XxUser(false)`.
     */
    public static XxUser auth(Activity activity, String extension) {
        XxUser xuser;
        try {
            /**
             * 将应用ID、渠道ID和extension拼接后进行md5签名
             */
            StringBuilder sb = new StringBuilder();
            sb.append("appID=").append(XxBaseInfo.gAppId)
                    .append("channelID=").append(XxBaseInfo.gChannelId)
                    .append("extension=").append(extension)
                    .append(XxBaseInfo.gAppKey);
            // This lowercased signature goes only into the message passed to `upInfoToServer`; it
            // is not one of the request parameters.
            String sign = MD5.getMD5String(sb.toString()).toLowerCase();
            // The timestamp is whole seconds. For example, 1234567 ms becomes "1234". That same
            // value is appended to the app key for the request's `sign`.
            long time = System.currentTimeMillis() / 1000;
            Map<String, String> params = new HashMap<>();
            params.put("do", "extLogin");
            params.put("mtype", XxBaseInfo.gChannelId);
            params.put("extension", extension);
            // The request signature is MD5 of the app key followed directly by the seconds string,
            // so `time` must be the same value sent below.
            params.put("sign", MD5.getMD5String(XxBaseInfo.gAppKey + time));
            params.put("time", time + "");
            Log.i("xinxin", "验证接口  extension\t:" + extension);
            String authResult = XXHttpUtils.httpGet("https://face.sdk-server.example/mpsw/index.php", params);
            Log.i("xinxin", "验证接口  authResult received: " + !TextUtils.isEmpty(authResult));
            SystemService.getInstance().upInfoToServer(TAG, "The sign is " + sign + ", The auth result is " + "");
            xuser = parseAuthResult(authResult);
        } catch (Exception e) {
            e.printStackTrace();
            xuser = new XxUser(false);
        }
        return xuser;
    }

    /**
     * Builds a user from an already-parsed bean. A null bean or null data gives `XxUser(false)`.
     * `userID` arrives as a string and goes through `Integer.parseInt`, so a non-numeric ID throws
     * `NumberFormatException` to the caller.
     */
    private static XxUser parseAuthResult(VerifyBean authResult) {
        if (authResult == null) return new XxUser(false);

        /**
         * 将返回的认证结果进行解析
         */
        VerifyBean.DataBean data = authResult.getData();
        if (data == null) return new XxUser(false);
        XxUser user = new XxUser(Integer.parseInt(data.getUserID()), data.getSdkUserID()
                , data.getUsername(), data.getSdkUserName(), data.getToken(), data.getExtension(), true);
        Log.d("xinxin", "auth token received: " + !TextUtils.isEmpty(user.getToken()));
        return user;
    }

    /**
     * Accepts only a reply whose top-level `state` is exactly 1 and whose `data` object holds
     * `userID` (int) plus the string fields read below. A missing or mistyped key throws
     * `JSONException`, which ends in `XxUser(false)`.
     */
    private static XxUser parseAuthResult(String authResult) {
        if (authResult == null || TextUtils.isEmpty(authResult)) return new XxUser(false);

        /**
         * 将返回的认证结果进行解析
         */
        try {
            JSONObject jsonObj = new JSONObject(authResult);
            int state = jsonObj.getInt("state");
            if (state != 1) {
                Log.d("xinxin", "auth failed. the state is " + state);
                return new XxUser(false);
            }

            JSONObject jsonData = jsonObj.getJSONObject("data");
            // The `getInt`/`getString` calls in this log line already throw if a field is missing,
            // so a bad reply fails here before construction.
            Log.d("xinxin", "userID:" + jsonData.getInt("userID") + ", sdkUserID:"
                    + jsonData.getString("sdkUserID") + ", username:" + jsonData.getString("username")
                    + ", sdkUserName:" + jsonData.getString("sdkUserName")
                    + ", extension" + jsonData.getString("extension"));

            return new XxUser(jsonData.getInt("userID"), jsonData.getString("sdkUserID"),
                    jsonData.getString("username"), jsonData.getString("sdkUserName"),
                    jsonData.getString("token"), jsonData.getString("extension"), true);
        } catch (JSONException e) {
            e.printStackTrace();
            return new XxUser(false);
        }
    }
}
