/*
 * Bridges an H5 game page shown in a WebView to the native platform SDK reached through
 * SuperPlatform. Page calls arrive in handleJsCall as an action key plus an encrypted param. The
 * param is decrypted with a key derived from the action name, and dispatchAction then runs the
 * matching native action on the UI thread. Replies go back through sendToJs, which encrypts them
 * the same way and passes a javascript: URL to the SuperH5WebViewCallback stored by initSDK. The
 * activity field is shared state that each lifecycle method refreshes, so a lifecycle call such as
 * onCreate must run before any action that uses it.
 */
package cn.mibetia.superh5sdk.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import cn.mibetia.superh5sdk.jsbridge.JS2AndroidClient;
import cn.mibetia.superh5sdk.open.InitListener;
import cn.mibetia.superh5sdk.open.SuperH5WebViewCallback;
import cn.mibetia.superh5sdk.utils.AesHex;
import cn.mibetia.superh5sdk.utils.DeviceUtils;
import cn.mibetia.superh5sdk.utils.JsonUtils;
import cn.mibetia.superh5sdk.utils.LocationUtils;
import cn.mibetia.superh5sdk.utils.LogUtils;
import cn.mibetia.superh5sdk.utils.Md5Utils;
import cn.mibetia.superh5sdk.utils.NetworkUtils;
import cn.mibetia.superh5sdk.utils.StorageUtils;
import cn.mibetia.superh5sdk.utils.StringUtil;
import cn.mibetia.superh5sdk.utils.ToastUtil;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.openinternal.SuperSdkUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperH5Core {

    private static final String TAG = LogUtils.makeLogTag("SuperH5SDKCore");

    /**
     * Created on the first getInstance call and reused afterwards, so all callers share the same
     * activity and callback state.
     */
    private static SuperH5Core instance = null;

    /**
     * Host activity for every platform call and every runOnUiThread post. It is overwritten by
     * each lifecycle method and stays null until one of them runs.
     */
    private Activity activity;
    /**
     * Set only by initSDK. While it is null, sendToJs logs an error and drops the reply.
     */
    private SuperH5WebViewCallback webViewCallback;

    public static SuperH5Core getInstance() {
        if (instance == null) {
            instance = new SuperH5Core();
        }
        return instance;
    }

    /**
     * Replies use status 1 for success, 0 for failure and 2 for cancel, so buildResult(2, "")
     * gives {"status":2,"msg":""}. The login JSON passed as msg is stored as an escaped string
     * inside msg, not as a nested object.
     */
    private String buildResult(int status, String msg) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", status);
            result.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Builds the string placed in msg for Login and SwitchAccountSuccess replies. If a put throws,
     * the fields already added are still returned.
     */
    private String loginToJson(SuperLogin login) {
        JSONObject json = new JSONObject();
        try {
            json.put("OpenId", login.getOpenid());
            json.put("AreaId", login.getAreaId());
            json.put("Sign", login.getSign());
            json.put("Token", login.getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Debug logging is turned on only when isDebugEnabled finds the marker file, and this check
     * runs once per onCreate.
     */
    private void initDebugger(Context context) {
        LogUtils.setDebugger(isDebugEnabled(context));
    }

    /**
     * Android2JS
     */

    private synchronized void sendToJs(String action, String key, String result) {
        LogUtils.d(TAG, "Thread: " + Thread.currentThread());
        LogUtils.d(TAG, "android2JS() called with: " + "key = [" + key + "], result = [" + result
                + "]");
        // Without a callback there is no WebView to load into, so the reply is lost and nothing
        // retries it.
        if (webViewCallback == null) {
            Log.e(TAG, "SuperH5WebViewCallback is NULL");
            return;
        }
        // Produces, for example, javascript:AND2Web('SwitchAccount','<cipher>'): action names the
        // page function, key is the first argument, and the result, encrypted under a key derived
        // from key, is the second.
        final String url = String.format("javascript:%s('%s','%s')", action, key, encryptParam(key,
                result));
        LogUtils.d(TAG, "[Android2JS]: " + url);
        // WebView methods must be called on the UI thread, and platform listeners may call back
        // from other threads, so the load is posted to the activity's UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webViewCallback.onLoadUrl(url);
            }
        });
    }

    /**
     * SaveUGameData 保存游戏数据参数
     */

    private void saveGameData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            CollectInfo collectInfo = new CollectInfo();
            int dataType = JsonUtils.getInt(jsonObject, "Datatype");
            // Map the JS data type to the platform's data type
            if (dataType == 0) {
                // For example, Datatype 2 from the page becomes 3 for the platform, and values
                // outside 0 to 3 pass through unchanged.
                dataType = 2;
            } else if (dataType == 1) {
                dataType = 1;
            } else if (dataType == 2) {
                dataType = 3;
            } else if (dataType == 3) {
                dataType = 4;
            }
            collectInfo.setDataType(dataType);
            collectInfo.setRoleid(JsonUtils.getString(jsonObject, "RoleID"));
            collectInfo.setRolename(JsonUtils.getString(jsonObject, "RoleName"));
            collectInfo.setRoleLevel(JsonUtils.getInt(jsonObject, "RoleLevel"));
            collectInfo.setServerid(JsonUtils.getString(jsonObject, "ServerID"));
            collectInfo.setServername(JsonUtils.getString(jsonObject, "ServerName"));
            collectInfo.setExtend(JsonUtils.getString(jsonObject, "Extend"));
            // ExtraMap arrives as a string field and is parsed separately into a map.
            collectInfo.setExtraParams(JsonUtils.parseStringMap(JsonUtils.getString(jsonObject,
                    "ExtraMap")));
            SuperPlatform.getInstance().collectData(activity, collectInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * JS2Android
     */

    private void dispatchAction(String key, String param) {
        // Keys match case-sensitively, and unknown keys are ignored. ShowUcIcon, HasSwitchAccount,
        // GetTpUid, GetSysInfo and GetLocation reply at once, Login and Pay reply later from their
        // listeners, and the other actions send nothing back.
        switch (key) {
            case "Login":
                login();
                break;
            case "Pay":
                pay(param);
                break;
            case "Toast":
                showToast(param);
                break;
            case "ShowUcIcon":
                showUcIcon();
                break;
            case "HasSwitchAccount":
                hasSwitchAccount();
                break;
            case "SwitchAccount":
                doSwitchAccount();
                break;
            case "Exit":
                handleExit(param);
                break;
            case "EnterUserCenter":
                enterUserCenter();
                break;
            case "GetTpUid":
                getTpUid();
                break;
            case "GetSysInfo":
                getSysInfo();
                break;
            case "GetLocation":
                getLocation();
                break;
            case "SaveUGameData":
                saveGameData(param);
                break;
            default:
                break;
        }
    }

    /**
     * Debugger
     */

    private boolean isDebugEnabled(Context context) {
        // Debug mode depends on a directory under the disk cache dir. It is on only when the first
        // listed file's name, with its last four characters removed, has an MD5 equal to the
        // stored value.
        File dir = new File(StorageUtils.getDiskCacheDir(context), "/ewansupersdkv200/Log/");
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (null == files || files.length <= 0) {
                return false;
            } else {
                try {
                    // File.listFiles gives no guaranteed order, so with several files the one
                    // checked can vary. A name shorter than four characters makes substring throw,
                    // which the catch turns into false.
                    String md5 = Md5Utils.md5(files[0].getName().substring(0,
                            files[0].getName().length() - 4));
                    String logPassword = "496ae095d5c2043113abeaf4f0ded6a0";
                    if (md5.equals(logPassword)) {
                        return true;
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    return false;
                }

            }

        } else {
            return false;
        }
    }

    /**
     * Helpers
     */

    private void handleExit(String param) {
        try {
            JSONObject jsonObject = new JSONObject(param);
            // ShowTips equal to 1 goes through the platform logout flow with an optional dialog
            // text. Any other value exits at once, and a malformed param only prints the
            // exception.
            boolean showTips = JsonUtils.getInt(jsonObject, "ShowTips") == 1;
            if (showTips) {
                String tips = JsonUtils.getString(jsonObject, "Text");
                logoutWithDialog(tips);
            } else {
                exitGame();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The key serves as both the page function name and the first argument, so sendCallback("Pay",
     * r) loads javascript:Pay('Pay','<cipher>').
     */
    private void sendCallback(String key, String result) {
        sendToJs(key, key, result);
    }

    private void enterUserCenter() {
        SuperPlatform.getInstance().enterPlatform(activity);
    }

    /**
     * The platform's logout decides the path. onGameExit quits directly, while onGamePopExitDialog
     * makes this code show its own confirmation on the UI thread, and there only the positive
     * button exits.
     */
    private void logoutWithDialog(final String text) {
        SuperPlatform.getInstance().logout(activity, new SuperLogoutListener() {
            @Override
            public void onGameExit() {
                exitGame();
            }

            @Override
            public void onGamePopExitDialog() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(activity)
                                .setTitle("退出游戏")
                                .setMessage(
                                        StringUtil.isEmpty(text) ? "您确定要退出游戏么?"
                                                : text)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        exitGame();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                });
            }
        });
    }

    private void showUcIcon() {
        JSONObject rejson = new JSONObject();
        try {
            // Type is 1 when isHasPlatform is true and 0 otherwise.
            rejson.put("Type", SuperPlatform.getInstance().isHasPlatform() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendCallback("ShowUcIcon", rejson.toString());
    }

    private void showToast(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String text = JsonUtils.getString(jsonObject, "Text");
            // Delay 1 selects the long toast duration, and any other value, including a missing
            // field, selects the short one.
            boolean longDur = JsonUtils.getInt(jsonObject, "Delay") == 1;
            ToastUtil.showToast(activity, text, longDur);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String deriveKey(String key) {
        // Takes characters 8 to 23 of the MD5 string of the action key, giving a 16-character AES
        // key per action name. Calls and replies for the same key therefore share one key.
        return Md5Utils.md5(key).substring(8, 24);
    }

    private String encryptParam(String key, String param) {
        try {
            return AesHex.encrypt(param, deriveKey(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On encryption failure the page receives an empty second argument.
        return "";
    }

    private String decryptParam(String key, String param) {
        try {
            String decrypted = AesHex.decrypt(param, deriveKey(key));
            if (decrypted != null) return decrypted;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure or a null result this returns "". Actions that parse their param as JSON then
        // fail and do nothing, while actions that ignore the param still run.
        return "";
    }

    private void hasSwitchAccount() {
        JSONObject rejson = new JSONObject();
        try {
            rejson.put("Type", SuperPlatform.getInstance().isHasSwitchAccount() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendCallback("HasSwitchAccount", rejson.toString());
    }

    private void doSwitchAccount() {
        SuperPlatform.getInstance().switchAccount(activity);
    }

    private void getTpUid() {
        // The concatenation turns whatever getTpUid returns into a string, including "null". It is
        // sent raw, not wrapped by buildResult.
        String tpUid = "" + SuperPlatform.getInstance().getTpUid();
        sendCallback("GetTpUid", tpUid);
    }

    private void getSysInfo() {
        JSONObject devInfo = new JSONObject();
        try {
            devInfo.put("DeviceModel", DeviceUtils.getModel());
            devInfo.put("DeviceId", DeviceUtils.getDeviceId(activity));
            devInfo.put("NetworkType", NetworkUtils.getNetworkType(activity));
            devInfo.put("MacAddress", DeviceUtils.getMacAddress(activity));
            devInfo.put("AppVersionCode", DeviceUtils.getAppVersionCode(activity));
            devInfo.put("AppVersionName", DeviceUtils.getAppVersionName(activity));
            devInfo.put("OSVersionCode", DeviceUtils.getOsVersionCode());
            devInfo.put("OSVersionName", DeviceUtils.getOsVersionName());
            devInfo.put("Resolution", DeviceUtils.getResolution(activity));
            devInfo.put("Language", DeviceUtils.getLanguage());
        } catch (JSONException e) {
            // If a put fails, the fields already added are still sent.
            e.printStackTrace();
        }
        sendCallback("GetSysInfo", devInfo.toString());
    }

    private void getLocation() {
        JSONObject location = new JSONObject();
        try {
            LocationUtils.LocationInfo locInfo = LocationUtils.getLocationInfo(activity);
            location.put("Longitude", locInfo.longitude);
            location.put("Latitude", locInfo.latitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Coordinates are sent as LocationUtils returned them.
        sendCallback("GetLocation", location.toString());
    }

    private void exitProcess() {
        // The home screen is brought to the front before the process is killed. System.exit is a
        // second termination call, and code after exitGame never runs.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        activity.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Public APIs for Android or JS2Android
     */

    public void login() {
        // Login outcomes reply to the Login function with status 1, 0 or 2. Switch-account notices
        // instead go to the AND2Web function under their own keys, SwitchAccount and
        // SwitchAccountSuccess.
        SuperPlatform.getInstance().login(activity, new SuperLoginListener() {

            @Override
            public void onLoginSuccess(SuperLogin login) {
                sendCallback("Login", buildResult(1, loginToJson(login)));
            }

            @Override
            public void onLoginFail(String error) {
                sendCallback("Login", buildResult(0, error));
            }

            @Override
            public void onLoginCancel() {
                sendCallback("Login", buildResult(2, ""));
            }

            @Override
            public void onNoticeGameToSwitchAccount() {
                sendToJs("AND2Web", "SwitchAccount", buildResult(1, ""));
            }

            @Override
            public void onSwitchAccountSuccess(SuperLogin login) {
                sendToJs("AND2Web", "SwitchAccountSuccess", buildResult(1, loginToJson(login)));
            }
        });
    }

    public void pay(String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);
            PayInfo payInfo = new PayInfo();
            // Bill is read as a float price and ProductNum as an int. The setter name
            // setCutsomInfo is used as the library spells it.
            payInfo.setPrice(JsonUtils.getFloat(jsonObject, "Bill"));
            payInfo.setProductName(JsonUtils.getString(jsonObject, "ProductName"));
            payInfo.setProductNumber(JsonUtils.getInt(jsonObject, "ProductNum"));
            payInfo.setServerId(JsonUtils.getString(jsonObject, "ServerId"));
            payInfo.setCutsomInfo(JsonUtils.getString(jsonObject, "CustomInfo"));
            SuperPlatform.getInstance().pay(activity, payInfo, new SuperPayListener() {
                @Override
                public void onFail(String error) {
                    sendCallback("Pay", buildResult(0, error));
                }

                @Override
                public void onComplete() {
                    sendCallback("Pay", buildResult(1, ""));
                }

                @Override
                public void onCancel() {
                    sendCallback("Pay", buildResult(2, ""));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error or an exception thrown by the pay call still gives the page a status-0
            // Pay reply.
            sendCallback("Pay", buildResult(0, "Error occurred"));
        }
    }

    public void handleJsCall(final String key, String param) {
        LogUtils.d(TAG, "js2Android called with: " + "key = [" + key + "], param = [" + param
                + "]");
        // Decryption runs on the calling thread, and only the dispatch is posted to the UI thread.
        // The log line exposes the decrypted param whenever debug logging is on.
        final String decrypted = decryptParam(key, param);
        LogUtils.d(TAG, "[JS2Android]: " + "key = [" + key + "], param = [" + decrypted
                + "]");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dispatchAction(key, decrypted);
            }
        });
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Public APIs for Android
     */

    public void initSDK(final Activity activity, InitInfo info, final InitListener listener,
            SuperH5WebViewCallback webViewCallback) {
        Log.e(TAG, "SuperH5 version = 140");
        // Stored before platform init, so replies can be sent even if init later fails.
        this.webViewCallback = webViewCallback;
        SuperPlatform.getInstance().init(activity, info, new SuperInitListener() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    // Fully qualified because its simple name clashes with the imported platform
                    // InitInfo. The page URL comes from the platform's app parameters.
                    cn.mibetia.superh5sdk.open.InitInfo h5Info = new cn.mibetia.superh5sdk.open.InitInfo();
                    h5Info.setUrl(SuperSdkUtil.getAppParam(activity));
                    listener.onSuccess(h5Info);
                }
            }

            @Override
            public void onFail(String error) {
                if (listener != null) {
                    listener.onFail(error);
                }
            }
        });
    }

    public void exitGame() {
        // The platform is told to exit before the process ends, because exitProcess does not
        // return.
        SuperPlatform.getInstance().exit(activity);
        exitProcess();
    }

    public Object getJS2AndroidClient() {
        // Each call creates a new bridge object.
        return new JS2AndroidClient();
    }

    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // Every lifecycle method casts its context to Activity, so a non-Activity context throws
        // ClassCastException before the platform is notified.
        this.activity = (Activity) context;
        SuperPlatform.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void onCreate(Context context) {
        this.activity = (Activity) context;
        // Debug state is evaluated here, so a marker file added later takes effect only on the
        // next onCreate.
        initDebugger(context);
        SuperPlatform.getInstance().onCreate(activity);
    }

    public void onDestroy(Context context) {
        this.activity = (Activity) context;
        SuperPlatform.getInstance().onDestroy(activity);
    }

    public void onNewIntent(Context context, Intent data) {
        this.activity = (Activity) context;
        SuperPlatform.getInstance().onNewIntent(activity, data);
    }

    public void onPause(Context context) {
        this.activity = (Activity) context;
        SuperPlatform.getInstance().onPause(activity);
    }

    public void onRestart(Context context) {
        this.activity = (Activity) context;
        SuperPlatform.getInstance().onRestart(activity);
    }

    public void onResume(Context context) {
        this.activity = (Activity) context;
        SuperPlatform.getInstance().onResume(activity);
    }

    public void onStart(Context context) {
        this.activity = (Activity) context;
        SuperPlatform.getInstance().onStart(activity);
    }

    public void onStop(Context context) {
        this.activity = (Activity) context;
        SuperPlatform.getInstance().onStop(activity);
    }

    public void showExitDialog(SuperLogoutListener l) {
        // Exit handling is left to the caller's listener rather than the built-in dialog of
        // logoutWithDialog.
        SuperPlatform.getInstance().logout(activity, l);
    }
}
