/*
 * Builds form-style request strings for payment orders, order-status lookups and platform flag
 * queries, and sends each one as a POST through the inherited callHttpRequestAndResponse. The
 * result comes back as a string, an int or a model object. Most methods sign the same way: the app
 * id is formatted into a key template, the current time is appended, and the MD5 of that text is
 * sent as sign together with the same time value. The two platform-flag methods instead hash
 * appid, seconds and platform. Methods that call transformsException let it throw before any
 * parsing; the others hand back the raw result text.
 */
package com.zennolio.gamesdk.net.service;

import android.util.Log;

import com.zennolio.gamesdk.net.model.AlipayOrderResult;
import com.zennolio.gamesdk.net.model.HeepayInfo;
import com.zennolio.gamesdk.net.net.HttpCallResult;
import com.zennolio.gamesdk.net.net.HttpUtility;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.net.utilss.MD5;
import com.zennolio.gamesdk.net.utilss.json.JsonUtility;
import com.zennolio.gamesdk.net.utilss.reflection.ReflectionUtils;

import org.json.JSONObject;

public class PayService extends BaseService {

    /**
     * Requests an Alipay order string. The order reference goes out as orderid, taken from ext,
     * and appKey and corpsId are not sent. No transformsException check is made. The orderString
     * field is returned only when the response text starts with a JSON object whose first key
     * begins with ret; otherwise the method returns null.
     */
    public String alipayUpload(String appId, String appKey, String serverId, String payMoney, String userName, String agentId, String corpsId, String ext, String placeid) throws Exception {
        Log.i("sdkpay", "alipayUpload--");
    	// Milliseconds. The same value is hashed into sign and sent as time, so both must come
    	// from this one variable. For example, time 1700000000000 means the MD5 input is the
    	// formatted key followed by 1700000000000.
    	long currentTime = System.currentTimeMillis();
        String password = String.format("YOUR_SIGN_KEY#%s#YOUR_SIGN_SALT", appId);
        String signString = MD5.getMD5String(password + currentTime);
        String parameters = "sign=" + signString+"&do=alipay_aop"+"&appid="+appId+"&serverid="+serverId+"&os=android"+"&paymoney="+payMoney
        		+"&username="+userName + "&agentid="+agentId+"&orderid="+ext+"&placeid="+placeid+"&time="+currentTime;
        Log.i("xinxin", "alipayUpload--parameter : "+parameters);
        HttpCallResult results = callHttpRequestAndResponse("http://pay.gamevendor.example/api/h5/sdk.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
        Log.i("xinxin", "alipayUpload--result.result : "+results.result);
        // optString returns an empty string rather than null when orderString is absent, so
        // callers see null only when this prefix test fails.
        if(results != null && results.result.startsWith("{\"ret")){
            JSONObject object = new JSONObject(results.result);
            return object.optString("orderString");
        }
    	return null;

    }

    /**
     * Unlike alipayUpload, sends corpsid and ext as separate fields, with do=unionpay. The
     * response must pass transformsException and is then mapped onto AlipayOrderResult by
     * reflection.
     */
    public AlipayOrderResult UpmpUpload(String appId, String appKey, String serverId, String payMoney, String userName, String agentId, String corpsId, String ext, String placeid) throws Exception {
    	long currentTime = System.currentTimeMillis();
        String password = String.format("YOUR_SIGN_KEY#%s#YOUR_SIGN_SALT", appId);
        String signString = MD5.getMD5String(password + currentTime);
        String parameters = "sign=" + signString+"&do=unionpay"+"&appid="+appId+"&serverid="+serverId+"&os=android"+"&paymoney="+payMoney
        		+"&username="+userName + "&agentid="+agentId+"&corpsid="+corpsId+"&ext="+ext+"&placeid="+placeid+"&time="+currentTime;

        HttpCallResult results = callHttpRequestAndResponse("http://pay.gamevendor.example/api/h5/sdk.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
        this.transformsException(results);
        return (AlipayOrderResult) JsonUtility.createStrongObjectFromJSON(ReflectionUtils.discoverType(AlipayOrderResult.class), results.result);

    }

    /**
     * Signs with the global XxBaseInfo.gAppId instead of a parameter, so that field must be set
     * before this is called. The body is parsed as a bare integer, and any non-numeric body throws
     * NumberFormatException.
     */
    public int getPayResult(String orderId) throws Exception {
        long currentTime = System.currentTimeMillis();
        String password = String.format("YOUR_SIGN_KEY#%s#YOUR_SIGN_SALT", XxBaseInfo.gAppId);
        String signString = MD5.getMD5String(password + currentTime);
        String parameters = "sign=" + signString+"&time="+currentTime+"&do=getorderresult"+"&orderid="+orderId;
        HttpCallResult results = callHttpRequestAndResponse("http://face.gameplatform.example/mpsw/index.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
        this.transformsException(results);
        return Integer.parseInt(results.result);
    }



    /**
     * Same request shape and parsing as UpmpUpload; only the action differs, being do=wft_wx.
     */
    public AlipayOrderResult wechatUpload(String appId, String appKey, String serverId, String payMoney, String userName, String agentId, String corpsId, String ext, String placeid) throws Exception {
        long currentTime = System.currentTimeMillis();
        String password = String.format("YOUR_SIGN_KEY#%s#YOUR_SIGN_SALT", appId);
        String signString = MD5.getMD5String(password + currentTime);
        String parameters = "sign=" + signString+"&do=wft_wx"+"&appid="+appId+"&serverid="+serverId+"&os=android"+"&paymoney="+payMoney
                +"&username="+userName + "&agentid="+agentId+"&corpsid="+corpsId+"&ext="+ext+"&placeid="+placeid+"&time="+currentTime;
        Log.i("xinxin", "parameter : "+parameters);
        HttpCallResult results = callHttpRequestAndResponse("http://pay.gamevendor.example/api/h5/sdk.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
        this.transformsException(results);
        return (AlipayOrderResult) JsonUtility.createStrongObjectFromJSON(ReflectionUtils.discoverType(AlipayOrderResult.class), results.result);
    }

    /**
     * Sends the wft_wx action to a separate endpoint with only appid, sign and time. The raw
     * result text is returned without a transformsException check, so a failed call surfaces as
     * whatever result holds.
     */
    public String getWftPayWay(String appid) {
        long currentTime = System.currentTimeMillis();
        String password = String.format("YOUR_SIGN_KEY#%s#YOUR_SIGN_SALT", appid);
        String signString = MD5.getMD5String(password + currentTime);
        String parameters = "sign=" + signString+"&do=wft_wx"+"&appid="+appid+"&time="+currentTime;
        HttpCallResult results = callHttpRequestAndResponse("http://apisdk.gamevendor.example/p_change.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
        return results.result;
    }

    /**
     * Requests a Heepay WeChat order with the same fields as wechatUpload. After
     * transformsException passes, the response is mapped onto HeepayInfo.
     */
    public HeepayInfo heepayWechatUpload(String appId, String appKey, String serverId, String payMoney, String userName, String agentId, String corpsId, String ext, String placeid) throws Exception {
        long currentTime = System.currentTimeMillis();
        String password = String.format("YOUR_SIGN_KEY#%s#YOUR_SIGN_SALT", appId);
        String signString = MD5.getMD5String(password + currentTime);
        String parameters = "sign=" + signString+"&do=sdk_heepay_wx"+"&appid="+appId+"&serverid="+serverId+"&os=android"+"&paymoney="+payMoney
                +"&username="+userName + "&agentid="+agentId+"&corpsid="+corpsId+"&ext="+ext+"&placeid="+placeid+"&time="+currentTime;
        Log.i("xinxin", "parameter : "+parameters);
        HttpCallResult results = callHttpRequestAndResponse("http://pay.gamevendor.example/api/h5/sdk.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
        Log.i("xinxin", "result.result : "+results.result);
        Log.i("xinxin", "result.state : "+results.state);
        this.transformsException(results);
        return (HeepayInfo) JsonUtility.createStrongObjectFromJSON(ReflectionUtils.discoverType(HeepayInfo.class), results.result);
    }


    /**
     * Signs without the key template, as the MD5 of appid, Unix seconds and platform joined
     * together. For example, appid 100, time 1700000000 and platform 2 hash the text
     * 1001700000000002. The request and its result are each reported through the blocking
     * SystemService.upInfoToServer, so one call makes three HTTP round trips on the calling
     * thread.
     */
    public String getChargePlatformFlag(String appid, String platform,String userName,
                                                                    String agentId,String siteId) {
        long currentTime = System.currentTimeMillis();
        // Truncates to seconds, unlike the order methods. The same truncated value is both hashed
        // and sent as time.
        currentTime/=1000;
        String signString = appid+currentTime+platform;
        signString = MD5.getMD5String(signString);
        String parameters = "sign=" + signString+"&do=pay&appid="+appid+"&platform="+platform+"&time="+currentTime
                +"&uname="+userName + "&agent_id="+agentId+"&site_id="+siteId;
        SystemService.getInstance().upInfoToServer(this.getClass().toString(),"getChargePlatformFlag url : " +
                "http://face.gameplatform.example/mpsw/lyZt.php"+" :parameter : "+parameters);
        HttpCallResult result = callHttpRequestAndResponse("http://face.gameplatform.example/mpsw/lyZt.php","utf8",parameters,HttpUtility.HttpMethod.POST);
        SystemService.getInstance().upInfoToServer(this.getClass().toString(),"getChargePlatformFlag result : "+result.result);
        return result.result;
    }

    /**
     * Uses the same signing and endpoint as getChargePlatformFlag, but with do=login, no user name
     * and no log uploads.
     */
    public String getLoginPlatformFlag(String appid, String platform,
                                                                    String agentId,String siteId) {
        long currentTime = System.currentTimeMillis();
        currentTime/=1000;
        String signString = appid+currentTime+platform;
        signString = MD5.getMD5String(signString);
        String parameters = "sign=" + signString+"&do=login&appid="+appid+"&platform="+platform+"&time="+currentTime
                 + "&agent_id="+agentId+"&site_id="+siteId;
        HttpCallResult result = callHttpRequestAndResponse("http://face.gameplatform.example/mpsw/lyZt.php","utf8",parameters,HttpUtility.HttpMethod.POST);
        return result.result;
    }
}
