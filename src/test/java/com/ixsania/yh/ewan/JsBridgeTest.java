/*
 * Each test opens EwanGameActivity, idles past the health notice and takes the JS2AndroidClient
 * registered on the WebView. call() encrypts a JSON parameter under aesKey(key) and idles the
 * looper so the action can finish. answer() checks the javascript: URL that was loaded last and
 * decrypts its payload with the same key. The blank page loaded in setup lets a test see that no
 * answer was sent.
 */
package com.ixsania.yh.ewan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.widget.Toast;

import cn.mibetia.superh5sdk.ShellScreenChecks;
import cn.mibetia.superh5sdk.jsbridge.JS2AndroidClient;
import cn.mibetia.superh5sdk.utils.AesHex;
import cn.mibetia.superh5sdk.utils.Md5Utils;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.JniRecorder;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The page's calls through the "H5SdkListener" bridge, as the page makes them: the action key and
 * the parameter AES-encrypted under a key derived from it; answers come back as
 * javascript:KEY('KEY','encrypted JSON') loaded into the WebView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class JsBridgeTest {

    private Activity activity;
    private WebView webView;
    private JS2AndroidClient bridge;

    private static String aesKey(String key) {
        // Keeps characters 8 to 23 of the key's MD5 string, 16 characters, so each action has its
        // own key and the page and the test must derive it the same way.
        return Md5Utils.md5(key).substring(8, 24);
    }

    @Before
    public void openScreenPastHealthNotice() {
        activity = Robolectric.buildActivity(EwanGameActivity.class).setup().get();
        // Idles 3000 ms so the screen gets past its health notice before the web view is looked
        // up.
        ShellScreenChecks.idle(3000);
        webView = ShellScreenChecks.view(activity, "ewan_game_webview");
        // The interface is looked up on the platform WebView that the wrapper's getView returns;
        // if nothing is registered under that name, bridge is null and every call fails.
        bridge = (JS2AndroidClient) shadowOf((android.webkit.WebView) webView.getView())
                .getJavascriptInterface("H5SdkListener");
        // Sets a known last URL, so a test can tell whether any answer was loaded afterwards.
        webView.loadUrl("about:blank");
    }

    private void call(String key, String json) throws Exception {
        bridge.js2Android(key, AesHex.encrypt(json, aesKey(key)));
        ShellScreenChecks.idle(0);
    }

    private JSONObject answer(String key) throws Exception {
        String url = shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl();
        String prefix = "javascript:" + key + "('" + key + "','";
        assertEquals(prefix, url.substring(0, prefix.length()));
        // Drops the closing quote and parenthesis, leaving only the encrypted text.
        String encrypted = url.substring(prefix.length(), url.length() - 2);
        return new JSONObject(AesHex.decrypt(encrypted, aesKey(key)));
    }

    @Test
    public void toastShowsTheTextForTheAskedDuration() throws Exception {
        // A Delay of "1" is expected to give Toast.LENGTH_LONG.
        call("Toast", "{\"Text\":\"hello\",\"Delay\":\"1\"}");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void toastWithGarbledParameterShowsNothing() throws Exception {
        // The parameter is passed raw rather than encrypted, so it cannot be read and no toast may
        // appear.
        bridge.js2Android("Toast", "not hex");
        ShellScreenChecks.idle(0);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void getSysInfoAnswersTheDeviceInfo() throws Exception {
        call("GetSysInfo", "{}");
        JSONObject info = answer("GetSysInfo");
        assertEquals(Build.MODEL, info.getString("DeviceModel"));
        assertEquals(Build.VERSION.SDK_INT, info.getInt("OSVersionCode"));
        assertEquals(java.util.Locale.getDefault().getLanguage(), info.getString("Language"));
        // Resolution must be two numbers joined by x, such as 480x800.
        assertTrue(info.getString("Resolution").matches("\\d+x\\d+"));
    }

    @Test
    public void getLocationAnswersTheLastKnownLocation() throws Exception {
        // Grants fine location and fakes an enabled GPS provider with a last known fix, so
        // GetLocation has something to report.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(116.4);
        location.setLatitude(39.9);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        call("GetLocation", "{}");
        JSONObject answer = answer("GetLocation");
        assertEquals(116.4, answer.getDouble("Longitude"), 1e-9);
        assertEquals(39.9, answer.getDouble("Latitude"), 1e-9);
    }

    @Test
    @Config(shadows = JniRecorder.class, instrumentedPackages = "com.bangcle.andJni")
    public void saveUGameDataHandsOnTheRoleWithItsExtraValuesAsText() throws Exception {
        JniRecorder.reset();
        JniRecorder.core = JniRecorder.newBridge();
        // The test expects Datatype 0 to reach the bridge as data type 2, and the string, number
        // and boolean extras to arrive as text.
        call("SaveUGameData", "{\"Datatype\":0,\"RoleID\":\"r1\",\"ExtraMap\":{\"guild\":\"g\",\"vip\":3,\"pay\":true}}");
        // Element 2 of the recorded arguments is the CollectInfo handed to the bridge.
        CollectInfo info = (CollectInfo) JniRecorder.last(254)[2];
        assertEquals(2, info.getDataType());
        assertEquals("r1", info.getRoleId());
        assertEquals("g", info.getExtraParams().get("guild"));
        assertEquals("3", info.getExtraParams().get("vip"));
        assertEquals("true", info.getExtraParams().get("pay"));
    }

    @Test
    public void unknownKeyDoesNothing() throws Exception {
        call("Dance", "{\"Text\":\"hello\"}");
        // The last URL is still the blank page from setup, so an unknown key sent no answer.
        assertEquals("about:blank", shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void payWithUnreadableParameterAnswersAnError() throws Exception {
        // Even unreadable JSON gets an answer, with status 0 and a fixed message.
        call("Pay", "not json");
        JSONObject answer = answer("Pay");
        assertEquals(0, answer.getInt("status"));
        assertEquals("Error occurred", answer.getString("msg"));
    }
}
