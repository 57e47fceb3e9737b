/*
 * Holds login-state queries, payment-dialog selection, screen-orientation mapping and deeplink
 * float timing for the SDK. It reads and writes shared static state in `XxBaseInfo`: the session
 * object from login, the channel ID, the global context and the screen orientation. Login status
 * is derived from that session object, while tokens and user presence come from `XXSDK`'s current
 * user. A deeplink with `os=1&type=1` schedules the float's creation and later destruction through
 * `popupHandler`.
 */
package com.zennolio.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.zennolio.game.sdk.XXSDK;
import com.zennolio.gamesdk.deeplink.floatlink.XxDeeplinkFloat;
import com.zennolio.gamesdk.dialog.XxAuthenticationTipsDialog;
import com.zennolio.gamesdk.dialog.XxPayDialog;
import com.zennolio.gamesdk.dialog.XxPayYybDialog;
import com.zennolio.gamesdk.net.model.LoginReturn;
import com.zennolio.gamesdk.net.status.XxBaseInfo;

public class XxControlCenter {
    private static XxControlCenter instance;
    /**
     * Plain flag exposed through the getter and setter; nothing in this class reads it.
     */
    private boolean isContinue = true;
    private static final String TAG = "XxControlCenter";

    public boolean isContinue() {
        return isContinue;
    }

    public void setContinue(boolean aContinue) {
        isContinue = aContinue;
    }

    public static XxControlCenter getInstance() {
        if (instance == null) {
            instance = new XxControlCenter();
        }
        return instance;
    }


    /**
     * Logged in means the session object exists and has a non-empty UID. The context argument is
     * not used.
     */
    public boolean isLogin(Context context) {
        String account = XxBaseInfo.gSessionObj == null ? null : XxBaseInfo.gSessionObj.getUid();
        return !TextUtils.isEmpty(account);
    }

    public String getAccount(Context context) {
        return XxBaseInfo.gSessionObj == null ? null : XxBaseInfo.gSessionObj.getUname();
    }

    /**
     * Chooses which payment UI to show. When the session's `sm_s` has `ys_0001` equal to 1 and the
     * session's `fcm` is not "1", an identity-authentication tip replaces payment.
     */
    public void pay(Context ctx,String payPlatform) {
        int ys = 0;
        if (XxBaseInfo.gSessionObj != null) {
            LoginReturn.Sm_s sm_s = XxBaseInfo.gSessionObj.getSm_s();
            if (sm_s != null) {
                ys = sm_s.getYs_0001();
            }
        }

        // `ys` can only be 1 when `gSessionObj` was non-null above, so `getFcm()` is reached only
        // with a session.
        if (ys == 1 && !XxBaseInfo.gSessionObj.getFcm().equals("1")) {
            XxAuthenticationTipsDialog twAuthenticationDialog = new XxAuthenticationTipsDialog();
            twAuthenticationDialog.setTips(1);
            // This dialog is attached to the global context, which must be an Activity, not to
            // `ctx`.
            twAuthenticationDialog.show(((Activity) XxBaseInfo.gContext).getFragmentManager(), "XxAuthenticationTipsDialog");
        } else {
            // With an empty channel ID no dialog is shown at all.
            if (!TextUtils.isEmpty(XxBaseInfo.gChannelId)) {
                if (XxBaseInfo.gChannelId.equals("56")) {
                    XxPayYybDialog xxPayYybDialog = new XxPayYybDialog();
                    xxPayYybDialog.show(((Activity) ctx).getFragmentManager(), "XxPayYybDialog");
                } else {
                    //常规版
                    XxPayDialog xxPayDialog = new XxPayDialog();
                    xxPayDialog.setPayPlatform(payPlatform);
                    xxPayDialog.show(((Activity) ctx).getFragmentManager(), "XxPayDialog");
                }

            }
        }

    }

    /**
     * Maps SDK constants to sensor-based Android values, for example
     * `SCREEN_ORIENTATION_LANDSCAPE` (1) to `SENSOR_LANDSCAPE`. Unknown values get `SENSOR`. Only
     * the global setting is stored; no Activity is changed here.
     */
    public void setScreenOrientation(int orientation) {
        int realOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        switch (orientation) {
            case XxAPI.SCREEN_ORIENTATION_PORTRAIT:
                realOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                break;
            case XxAPI.SCREEN_ORIENTATION_LANDSCAPE:
                realOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                break;
            case XxAPI.SCREEN_ORIENTATION_AUTO:
                realOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
                break;
            default:
                realOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
                break;
        }
        XxBaseInfo.screenOrientation = realOrientation;
    }

    public void autoLogin(Context context, String account, String password, String sessionid, boolean isReLogin) {
        XxLoginControl.getInstance().startAutoLogin(context, account, password, sessionid, isReLogin);
    }

    public String getSessionId(Context context) {
        if (isLogin(context) && XXSDK.getInstance().getUser() != null) {
            return XXSDK.getInstance().getUser().getToken();
        }
        return null;
    }

    /**
     * Presence is checked on the `XXSDK` user, but the UID returned comes from
     * `XxBaseInfo.gSessionObj`, turned into a string.
     */
    public String getUserID() {
        if (XXSDK.getInstance().getUser() != null) {
            return XxBaseInfo.gSessionObj.getUid()+"";
        }
        return null;
    }

    public String getVersion() {
        return XxBaseInfo.gVersion;
    }

    /**
     * Registration completes by immediately auto-logging in with the new credentials.
     */
    public void registerSuccess(Context context, String account, String password, String sessionid, boolean isReLogin) {
        autoLogin(context, account, password, sessionid, isReLogin);
    }

    public void setDeeplink(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null){
            Log.i("XXDeeplink", uri.toString() + ":" + uri.getHost());

            try {
                // `Integer.valueOf` throws `NumberFormatException` for a missing or non-numeric
                // `os`/`type` parameter. The catch below only logs it, so nothing is scheduled.
                int os = Integer.valueOf(uri.getQueryParameter("os"));
                int type = Integer.valueOf(uri.getQueryParameter("type"));
                Log.i("XXDeeplink", "dispatchUribuffer:" + os + "type:" + type);
                if (os == 1 && type == 1) {
                    // Message 0 shows the float after one second. Message 1 removes it after
                    // `showDeeplinkFloatTime`, which is 1000 × 60 × 30 = 1,800,000 ms, or 30
                    // minutes.
                    popupHandler.sendEmptyMessageDelayed(0, 1000);
                    popupHandler.sendEmptyMessageDelayed(1, showDeeplinkFloatTime);
                }
            }catch (Exception e){
                Log.e("XxControlCenter", "Uri Parse Error");
            }
        }
    }

    private int showDeeplinkFloatTime = 1000 * 60 * 30;
    /**
     * The no-argument `Handler` constructor binds to the Looper of the thread that creates this
     * singleton. Message 0 creates the float on the global context, which must be an Activity;
     * message 1 destroys it.
     */
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                XxDeeplinkFloat.getInstance().createFloat((Activity) XxBaseInfo.gContext);
            }else if (msg.what == 1){
                XxDeeplinkFloat.getInstance().destroyLinkFloat();
            }
        }
    };
}
