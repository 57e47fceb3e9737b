/*
 * Collects the SDK's account, device, content and logging server calls behind one lazily created
 * shared instance. A typical call builds a query string, usually signed with the MD5 of the app id
 * formatted into a key template plus a timestamp, then sends it through the inherited
 * callHttpRequestAndResponse. transformsException rejects a failed result, and the JSON body is
 * mapped onto a model class by reflection. Some calls run on a new thread and either report back
 * through a Handler message or not at all. The log helpers read global state from XxBaseInfo, so
 * its context and ids must be set before they run.
 */
package com.zennolio.gamesdk.net.service;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.zennolio.game.sdk.XXSDK;
import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.net.context.XxApplicationContext;
import com.zennolio.gamesdk.net.model.BBSUrl;
import com.zennolio.gamesdk.net.model.FastRegResult;
import com.zennolio.gamesdk.net.model.GiftCodeJBean;
import com.zennolio.gamesdk.net.model.LoginReturn;
import com.zennolio.gamesdk.net.model.PrivateKeyResult;
import com.zennolio.gamesdk.net.model.ShowPopImgData;
import com.zennolio.gamesdk.net.model.XxNewAppVersionInfo;
import com.zennolio.gamesdk.net.net.HttpCallResult;
import com.zennolio.gamesdk.net.net.HttpUtility;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.net.utilss.MD5;
import com.zennolio.gamesdk.net.utilss.json.JsonUtility;
import com.zennolio.gamesdk.net.utilss.reflection.ReflectionUtils;

import java.net.URLEncoder;
import java.util.HashMap;

public class SystemService extends BaseService {

    /**
     * Appended to the device IMEI before hashing to sign uploadBaseInfo; no other method here uses
     * it.
     */
    private final static String UPLOAD_KEY = "YOUR_UPLOAD_KEY";
    private static SystemService mInstance;
    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     * PayService reaches the log upload through it.
     */
    public static SystemService getInstance(){
        if(mInstance == null){
            mInstance = new SystemService();
        }
        return mInstance;
    }

    /**
     * Signs with seconds, whereas getShowPopImgData and getPrivateKey sign with milliseconds.
     * After parsing, a non-empty key in the response is passed to
     * XxApplicationContext.constructPrivateKey, so an update check also sets up the shared key as
     * a side effect.
     */
    public XxNewAppVersionInfo checkAppUpdate(String gameId, String version, String agentId) throws Exception {
    	long currentTime = System.currentTimeMillis()/1000;
        String password = "YOUR_SIGN_KEY#%s#YOUR_SIGN_SALT";
        String passwords = String.format(password, gameId);
        String signString = MD5.getMD5String(passwords + currentTime);
        String parameters = "sign=" + signString+"&time="+currentTime+"&do=update"+"&appid="+gameId+"&version="+version+"&agent_id="+agentId;
        HttpCallResult results = callHttpRequestAndResponse("http://face.gameplatform.example/mpsw/index.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
        this.transformsException(results);
        XxNewAppVersionInfo infoNew = (XxNewAppVersionInfo) JsonUtility.createStrongObjectFromJSON(ReflectionUtils.discoverType(XxNewAppVersionInfo.class), results.result);
        if(!TextUtils.isEmpty(infoNew.getKey()))
            XxApplicationContext.shareContext().constructPrivateKey(infoNew.getKey());
        return infoNew;
    }

    /**
     * Declared synchronized on this instance, so concurrent callers wait for each other's full
     * request. The signed parameters are passed with HttpMethod.GET.
     */
    public synchronized ShowPopImgData getShowPopImgData(String gameId, String imei) throws Exception {
        long currentTime = System.currentTimeMillis();
        String password = "YOUR_SIGN_KEY#%s#YOUR_SIGN_SALT";
        String passwords = String.format(password, gameId);
        String signString = MD5.getMD5String(passwords + currentTime);
        String parameters = "sign=" + signString+"&time="+currentTime+"&do=news"+"&os=android"+"&appid="+gameId+"&device_id="+imei;
        Log.i("xinxin", "parameter : "+parameters);
        HttpCallResult results = callHttpRequestAndResponse("http://face.gameplatform.example/api/mobile/sdk_passport.php", "utf8", parameters, HttpUtility.HttpMethod.GET);
        this.transformsException(results);
        return (ShowPopImgData) JsonUtility.createStrongObjectFromJSON(ReflectionUtils.discoverType(ShowPopImgData.class), results.result);
    }

    /**
     * Returns at once and runs the request on a new thread. Exactly one Message is posted to
     * pop_handler. On success it carries the success code what and the parsed GiftCodeJBean in
     * obj. If any step throws, it carries the code error and obj is left unset. The synchronized
     * modifier covers only starting the thread, not the request itself.
     */
    public synchronized void getGiftCodeData(final String game_id, final String imei, final String token, final String sid, final Handler pop_handler, final int what, final int error, final String username, final String user_id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                String password = "YOUR_SIGN_KEY#%s#YOUR_SIGN_SALT";
                String passwords = String.format(password, game_id);
                String signString = MD5.getMD5String(passwords + currentTime);
                String parameters = "sign=" + signString+"&time="+currentTime+"&do=get_gamecode"+"&os=android&from=u8"+"&appid="
                        +game_id+"&device_id="+imei+"&hd="+token+"&phpsessid="+sid+"&username="+username+"&userid="+user_id;
                HttpCallResult results = callHttpRequestAndResponse("http://face.gameplatform.example/api/mobile/sdk_passport.php", "utf8", parameters, HttpUtility.HttpMethod.GET);

                // The message is obtained before anything can throw, so the finally block always
                // has one to send, even when parsing fails.
                Message msg = pop_handler.obtainMessage();
                try {
                    transformsException(results);
                    GiftCodeJBean infoNew = (GiftCodeJBean) JsonUtility.createStrongObjectFromJSON(ReflectionUtils.discoverType(GiftCodeJBean.class), results.result);
                    msg.what = what;
                    msg.obj = infoNew;
                } catch (Exception e) {
                    msg.what = error;
                    e.printStackTrace();
                } finally {
                    pop_handler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * Logs the call state before transformsException can throw. Only the pri_k2 field of the
     * parsed PrivateKeyResult is returned.
     */
    public String getPrivateKey(String gameId) throws Exception {
        long currentTime = System.currentTimeMillis();
        String password = "YOUR_SIGN_KEY#%s#YOUR_SIGN_SALT";
        String passwords = String.format(password, gameId);
        String signString = MD5.getMD5String(passwords + currentTime);
        String parameters = "sign=" + signString+"&time="+currentTime+"&do=getprivkey&os=android"+"&appid="+gameId;
        HttpCallResult results = callHttpRequestAndResponse("http://face.gameplatform.example/mpsw/index.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
        Log.i("xinxin", "getPrivateKey : "+results.state);
        this.transformsException(results);
        PrivateKeyResult infoNew = (PrivateKeyResult) JsonUtility.createStrongObjectFromJSON(ReflectionUtils.discoverType(PrivateKeyResult.class), results.result);
        return infoNew.getPri_k2();
    }

    /**
     * Reads appid, agent_id, placeid, cplaceid, adid and server_id from the map. A missing key is
     * concatenated as the text null, including inside the sign. reg_type is always 1.
     */
    public FastRegResult getRandomAccount(HashMap<String, String> paramsMap) throws Exception {
    	long currentTime = System.currentTimeMillis();
        String password = "YOUR_SIGN_KEY#%s#YOUR_SIGN_SALT";
        String passwords = String.format(password, paramsMap.get("appid"));
        String signString = MD5.getMD5String(passwords + currentTime);
        String parameters = "sign=" + signString+"&time="+currentTime+"&do=fastreg"+"&os=android"+"&agent_id="+paramsMap.get("agent_id")
                +"&placeid="+paramsMap.get("placeid")+"&cplaceid="+paramsMap.get("cplaceid")
        		+"&adid="+paramsMap.get("adid")+"&appid="+paramsMap.get("appid")+"&server_id="+paramsMap.get("server_id")
        		+"&reg_type=1";
        Log.i("xinxin", "getRandomAccount.parameter : "+parameters);
        HttpCallResult results = callHttpRequestAndResponse("http://face.gameplatform.example/mpsw/index.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
        this.transformsException(results);
        Log.i("xinxin", "result.result : "+results.result);
        return (FastRegResult) JsonUtility.createStrongObjectFromJSON(ReflectionUtils.discoverType(FastRegResult.class), results.result);
    }

    /**
     * Signs with the MD5 of the IMEI followed by UPLOAD_KEY instead of a timestamp, so every
     * upload from one device carries the same sign. The device fields from the map are sent with
     * encryptUDID and the session cookie as phpsessid, and the body is parsed as an integer.
     */
    public int uploadBaseInfo(HashMap<String, String> info, String cookie) throws Exception {
        String sign = MD5.getMD5String(info.get("imei") + UPLOAD_KEY);
        String parameters = "do=device"+"&sign="+sign+"&IMEI="+info.get("imei")+"&agent_id="+info.get("agent_id")
        		+"&networkType="+info.get("networkType")+"&cpuHz="+info.get("cpuHz")
        		+"&cpuCores="+info.get("cpuCores")+"&totalMemory="+info.get("totalMemory")
        		+"&ipAdress="+info.get("ipAdress")+"&androidVersion="+info.get("androidVersion")
                +"&placeid="+info.get("placeid")+"&cplaceid="+info.get("cplaceid")
                +"&adid="+info.get("adid")
                +"&uuid="+ encryptUDID()
                +"&phpsessid="+cookie;
        HttpCallResult httpres = this.callHttpRequestAndResponse("http://face.gameplatform.example/mpsw/index.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
        this.transformsException(httpres);
        return Integer.parseInt(httpres.result);
    }

    /**
     * The action and appid are placed directly in the URL and the parameters are null, so no sign
     * or time is sent.
     */
    public BBSUrl getBBSUrl(String gameId) throws Exception {
        String url = "http://face.gameplatform.example/mpsw/index.php?do=bbsUrl"+"&appid="+gameId;
        HttpCallResult results = callHttpRequestAndResponse(url, "utf8", null, HttpUtility.HttpMethod.GET);
        this.transformsException(results);
        return (BBSUrl) JsonUtility.createStrongObjectFromJSON(ReflectionUtils.discoverType(BBSUrl.class), results.result);
    }

    /**
     * Sends a real name and an id card number, signed with seconds, using the current XXSDK user's
     * token as phpsessid. Returns the raw response text, or null when transformsException throws;
     * that exception is printed and not passed on.
     */
    public String fcm(String appid , String name , String id){
        long currentTime = System.currentTimeMillis();
        currentTime/=1000;
        String password = "YOUR_SIGN_KEY#%s#YOUR_SIGN_SALT";
        String passwords = String.format(password, appid);
        String signString = MD5.getMD5String(passwords + currentTime);
        String parameters = "sign=" + signString+"&time="+currentTime+"&idcard="+id+"&truename="+name+"&do=setFcm"+"&appid="+appid+"&phpsessid="+ XXSDK.getInstance().getUser().getToken();
        Log.i("xinxin", "fcm appid: "+appid);
        HttpCallResult result = callHttpRequestAndResponse("http://face.gameplatform.example/mpsw/index.php","utf8",parameters,HttpUtility.HttpMethod.POST);
        String init = null;
        try {
            transformsException(result);
            Log.i("xinxin", "fcm result: "+result.result);
            init = result.result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return init;
    }

    /**
     * Issues a GET on a new thread, with the parameters appended to the URL and an empty body.
     * Nothing is signed, and the response is ignored.
     */
    public void zhtUpdate(final String uid , final String sid,final String gid){
        new Thread(new Runnable() {
            @Override
            public void run() {
                String parameters = "ref=deeplink&referer=&uid="+uid+"&gid="+gid+"&aid=&sid="+sid+"&rand=1&type=1&step=6&cplaceid=0";
                Log.i("xinxin", "zht parameter : "+parameters);
                callHttpRequestAndResponse("http://sycnzz.gamereport.example/index.html?"+parameters,"utf8","",HttpUtility.HttpMethod.GET);
            }
        }).start();
    }

    /**
     * Posts an empty body, so no action, sign or time accompanies the request. The result is
     * checked and mapped onto LoginReturn.
     */
    public LoginReturn getSendMsgResult() throws Exception {
            String parameters = "";
            HttpCallResult results = callHttpRequestAndResponse("http://face.gameplatform.example/mpsw/index.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
            this.transformsException(results);
            return (LoginReturn) JsonUtility.createStrongObjectFromJSON(ReflectionUtils.discoverType(LoginReturn.class), results.result);
    }

    /**
     * Builds the parameters on the calling thread, which fixes the timestamp and global info at
     * call time; only the POST runs on the new thread. The response is ignored.
     */
    public void upInfoToServerThread(String className,String log){
        final String parameters = getLogParameters(className,log);
        new Thread(new Runnable() {
            @Override
            public void run() {
                callHttpRequestAndResponse("http://face.gameplatform.example/mpsw/log.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
            }
        }).start();
    }

    /**
     * Builds the same payload as upInfoToServerThread, including loglevel=info, and posts it on a
     * new thread.
     */
    public void upErrorToServerThread(String className, String log) {
        final String parameters = getLogParameters(className,log);
        new Thread(new Runnable() {
            @Override
            public void run() {
                callHttpRequestAndResponse("http://face.gameplatform.example/mpsw/log.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
            }
        }).start();
    }

    /**
     * Blocking variant that performs the POST on the calling thread and waits for the request to
     * finish.
     */
    public void upInfoToServer(String className,String log){
        final String parameters = getLogParameters(className,log);
        callHttpRequestAndResponse("http://face.gameplatform.example/mpsw/log.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
    }

    /**
     * Same blocking POST to the log endpoint as upInfoToServer.
     */
    public void upErrorToServer(String className, String log) {
        final String parameters = getLogParameters(className,log);
        callHttpRequestAndResponse("http://face.gameplatform.example/mpsw/log.php", "utf8", parameters, HttpUtility.HttpMethod.POST);
    }

    /**
     * Turns commas in the log into hyphens and then URL-encodes the text; the class name and the
     * other fields are not encoded. For example, a,b,c becomes a-b-c before encoding. Package
     * name, version, site id and agent id are read through XxBaseInfo.gContext, so it must be set
     * before this runs.
     */
    private String getLogParameters(String className, String log) {
        // replace already swaps every comma, so for any log containing one the loop body runs just
        // once. A null log throws here.
        while (log.contains(",")){
            log = log.replace(",","-");
        }
        // Unix seconds. Log uploads carry no sign.
        long currentTime = System.currentTimeMillis() / 1000;
        String parameters = "time=" + currentTime + "&log=" + URLEncoder.encode(log) + "&loglevel=info" + "&packagename=" + XxBaseInfo.gContext.getPackageName()+"&appid="
                +XxBaseInfo.gAppId+"&versionname="+ CommonFunctionUtils.getVersion(XxBaseInfo.gContext)+"&versioncode="+ CommonFunctionUtils.getVersionCode(XxBaseInfo.gContext)
                +"&class="+className+"&placeid="+ CommonFunctionUtils.getSiteId(XxBaseInfo.gContext)+"&agentid="+ CommonFunctionUtils.getAgentId(XxBaseInfo.gContext)
                +"&mtype="+XxBaseInfo.gChannelId+"&androidversion="+ Build.VERSION.RELEASE+"&phonebrand="+ Build.BRAND+"&phonemodel="+Build.MODEL;
        return parameters;
    }

}
