/*
 * Drives the channel SDK's init, login and isSupport paths under Robolectric with XXApplication,
 * after XxServer.start() brings up the server for each test. XXSDKTest supplies the metadata the
 * SDK reads and resets its singletons after each test, so no instance carries over between tests.
 */
package com.game.channel.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zennolio.game.sdk.XXApplication;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.XXSDKTest;
import com.zennolio.game.sdk.XxSDKCallBack;
import com.zennolio.game.sdk.connect.XxConnectSDK;
import com.zennolio.game.sdk.plugin.XinxinPay;
import com.zennolio.game.sdk.plugin.XinxinUser;
import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.server.XxServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = XXApplication.class)
public class SdkUserAdapterTest {

    /**
     * Collects every onInitResult code in order, so the first one can be checked.
     */
    private final List<Integer> inits = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        XxServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        XXSDKTest.resetSingletons();
    }

    @Test
    public void channelModeInitReachesSdkUserAdapterAndTsdk() {
        // A channel id in the metadata is what takes initSDK down the channel-mode path this test
        // expects to reach SdkUserAdapter and Tsdk.
        XXSDKTest.metaData().putInt("XINXIN_CHANNELID", 5);
        XxConnectSDK.getInstance().initSDK(activity, null, new XxSDKCallBack() {
            public void onInitResult(int code) { inits.add(code); }
            public void onLoginResult(XxUser user, boolean success) { }
            public void onLogoutResult(int code) { }
            public void onPayResult(int code) { }
            public void onExitResult(boolean exit) { }
        });

        // inits.get(0) throws if no result arrived, so the callback must have run within initSDK,
        // with no looper idling.
        assertEquals(1, (int) inits.get(0));
        assertEquals(BaseSdk.SDKState.StateInited, Tsdk.getInstance().state);
        // The message is matched exactly, so any change to this log text fails the test.
        assertTrue(ShadowLog.getLogsForTag("xinxin").stream().anyMatch(l -> l.msg.equals("reflect b constronter u")));
        // no pay plugin is configured, so the default pay plugin takes every method
        assertTrue(XinxinPay.getInstance().isSupport("pay"));
    }

    @Test
    public void isSupportMethodSplitsTheControlTypeListOnCommas() {
        XXSDK.getInstance().init(activity);
        // The list is set after init and still takes effect, and the put near the end changes the
        // answer again, so isSupport reads the metadata on each call.
        XXSDKTest.metaData().putString("XINXIN_CONTROL_TYPE", "login,pay, exit");
        assertTrue(XinxinUser.getInstance().isSupport("pay"));
        assertFalse(XinxinUser.getInstance().isSupport("exit")); // " exit" is kept untrimmed
        // "log" is only a prefix of "login", and the split items are compared whole, so it is not
        // supported.
        assertFalse(XinxinUser.getInstance().isSupport("log"));
        XXSDKTest.metaData().putString("XINXIN_CONTROL_TYPE", "logout");
        assertTrue(XinxinUser.getInstance().isSupport("logout"));
    }

    @Test
    public void loginBeforeInitRunsOnceInitSucceeds() throws Exception {
        XXSDK.getInstance().init(activity);
        // Reflection reaches the private static field; clearing it makes getInstance build a fresh
        // Tsdk.
        Field f = Tsdk.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null); // a Tsdk not inited yet
        Tsdk.getInstance().loginSDK();
        // StateLogin right after loginSDK returns means the login held back for init ran within
        // the same call.
        assertEquals(BaseSdk.SDKState.StateLogin, Tsdk.getInstance().state);

        // the pending login was used up: a new init logs in no more
        Tsdk.getInstance().initSDK(XXSDK.getInstance().getSDKParams());
        assertEquals(BaseSdk.SDKState.StateInited, Tsdk.getInstance().state);
    }
}
