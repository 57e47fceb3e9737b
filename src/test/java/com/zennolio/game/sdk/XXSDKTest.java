/*
 * Tests XXSDK start-up and verification under Robolectric with XXApplication. Two listener classes
 * append to a shared static event list, so the order of their attach and create calls can be
 * checked. Helpers edit the package's meta-data and null the SDK's singleton fields. Tests set
 * meta-data first, then build and attach an XXApplication by hand. tearDown clears the events and
 * singletons so that each test gets fresh instances.
 */
package com.zennolio.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.game.channel.sdk.adapter.SdkUserAdapter;
import com.zennolio.game.sdk.verify.XxUser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = XXApplication.class)
public class XXSDKTest {

    /**
     * Static because the listeners are created from class names in meta-data rather than by the
     * test, so shared state is their only way to report. It is cleared after every test.
     */
    static final List<String> events = new ArrayList<>();

    public static class Proxy implements XXApplicationListener {
        public void onTwProxyAttachBaseContext(Context base) { events.add("proxy attach"); }
        public void onTwProxyCreate() { events.add("proxy create"); }
        public void onTwProxyConfigurationChanged(Configuration newConfig) { }
    }

    public static class GameApp implements XXApplicationListener {
        public void onTwProxyAttachBaseContext(Context base) { events.add("game attach"); }
        public void onTwProxyCreate() { events.add("game create"); }
        public void onTwProxyConfigurationChanged(Configuration newConfig) { }
    }

    /** The application meta-data that XXPluginFactory.getMetaData reads, to change in a test. */
    public static Bundle metaData() {
        Context app = RuntimeEnvironment.getApplication();
        // Returns the package manager's own mutable Bundle rather than a copy, so puts made on it
        // change what the application reads later.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData;
    }

    /** Drops the SDK's singletons, so the next test starts as a new process would. */
    public static void resetSingletons() throws Exception {
        // Every field whose declared type is its own class is set to null through a null receiver,
        // so each such field must be static. Other fields are left as they are.
        for (String c : new String[]{"com.zennolio.game.sdk.XXSDK", "com.zennolio.game.sdk.XXPluginFactory",
                "com.zennolio.game.sdk.plugin.XinxinUser", "com.zennolio.game.sdk.plugin.XinxinPay",
                "com.game.channel.sdk.adapter.Tsdk", "com.zennolio.game.sdk.connect.XxConnectSDK"}) {
            for (Field f : Class.forName(c).getDeclaredFields()) {
                if (f.getType().getName().equals(c)) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    @After
    public void tearDown() throws Exception {
        events.clear();
        resetSingletons();
    }

    @Test
    public void appStartLoadsPluginConfigParamsAndProxies() throws Exception {
        // The comma-separated value holds a real proxy, an empty entry and a class that does not
        // exist; loading must skip the last two and still run the first.
        metaData().putString("XINXIN_APPLICATION_PROXY_NAME", Proxy.class.getName() + ",,no.such.Proxy");
        metaData().putString("TW_Game_Application", GameApp.class.getName());
        XXApplication app = new XXApplication();
        app.attachBaseContext(RuntimeEnvironment.getApplication());
        app.onCreate();

        // an empty entry and a missing class are skipped; the game's own listener comes last
        assertEquals(Arrays.asList("proxy attach", "game attach", "proxy create", "game create"), events);
        // TW_APPKEY must have been loaded into the SDK params during onCreate.
        assertEquals("xx_demo_appkey", XXSDK.getInstance().getSDKParams().getString("TW_APPKEY"));
        // supportedPlugins is private, so reflection reads it; plugin key 1 must map to
        // SdkUserAdapter's class name.
        Field f = XXPluginFactory.class.getDeclaredField("supportedPlugins");
        f.setAccessible(true);
        assertEquals(SdkUserAdapter.class.getName(), ((Map<?, ?>) f.get(XXPluginFactory.getInstance())).get(1));
    }

    @Test
    public void tokenCallbackHearsEachVerificationsOwnResult() throws Exception {
        // Resetting at the start discards any XXSDK the Robolectric-built application set up, so
        // the callback is registered on a fresh instance.
        resetSingletons();
        XXSDK sdk = XXSDK.getInstance();
        List<Boolean> results = new ArrayList<>();
        sdk.setGetToketResultCallBack(results::add);
        // AuthTask is an inner class and needs the sdk as its outer instance. onPostExecute is
        // called directly, so results are fed without running the task in the background.
        XXSDK.AuthTask task = sdk.new AuthTask(null);
        task.onPostExecute(null);
        task.onPostExecute(new XxUser(10001, "u", "t", true));
        task.onPostExecute(new XxUser(false));
        // A null user and a user built with false both report false, and only the successful user
        // reports true, each in call order.
        assertEquals(Arrays.asList(false, true, false), results);
    }

    @Test
    public void withoutAuthUrlOnlyPlatflagOneNeedsAuth() {
        XXSDK sdk = XXSDK.getInstance();
        // Params built from an empty map give no auth URL, which is why app id reads 0 and app key
        // reads as empty.
        sdk.developInfo = new XXSDKParams(new HashMap<String, String>());
        // With no auth URL, isAuth depends only on platflag: "1" needs auth, while "0" and text
        // that does not parse as JSON do not.
        assertTrue(sdk.isAuth("{\"platflag\":\"1\"}"));
        assertFalse(sdk.isAuth("{\"platflag\":\"0\"}"));
        assertFalse(sdk.isAuth("not json"));
        assertEquals(0, sdk.getAppID());
        assertEquals("", sdk.getAppKey());
    }
}
