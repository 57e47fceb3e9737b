/*
 * Each Robolectric test for the SDK's screens starts here: the local server is started, the SDK
 * singletons are cleared, a bare Activity is built, and initSDK is called with a callback that
 * writes every result into calls. Setup then blocks until "init 1" arrives. Tests drive the
 * dialogs with the helpers: logIn opens the login dialog by its tag, fills the two fields and
 * clicks the button, while shown, view, text and click look up fragments by tag and views by
 * resource name. waitFor is the shared polling loop, and it idles the main looper between checks
 * so work posted to the main thread runs.
 */
package com.zennolio.gamesdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.XxSDKCallBack;
import com.zennolio.game.sdk.connect.XxConnectSDK;
import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.gamesdk.floatView.XxFloatView;
import com.zennolio.gamesdk.net.model.FastRegResult;
import com.zennolio.gamesdk.net.service.SystemService;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.utils.IsFastClickUtils;
import com.zennolio.gamesdk.utils.XxUtils;
import com.zennolio.server.XxServer;
import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A game activity that has called XxAPI.initSDK (own-platform channel 1 from the manifest) against the
 * local server stand-in; what the game's XxSDKCallBack gets is kept in order in {@link #calls}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class XxScreenTestBase {
    protected Activity activity;
    /**
     * The list is synchronized, and loggedIn is volatile, so that a callback writing from another
     * thread is seen by the test thread polling in waitFor.
     */
    protected final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    protected volatile XxUser loggedIn;

    @Before
    public void startGame() throws Exception {
        // The server starts first, so the "xx.server" property already names it when initSDK makes
        // its requests.
        XxServer.start();
        freshSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        XxAPI.getInstance().initSDK(activity, null, new XxSDKCallBack() {
            public void onInitResult(int code) {
                calls.add("init " + code);
            }

            public void onLoginResult(XxUser user, boolean success) {
                loggedIn = user;
                calls.add("login " + success);
            }

            public void onLogoutResult(int code) {
                calls.add("logout " + code);
            }

            public void onPayResult(int code) {
                calls.add("pay " + code);
            }

            public void onExitResult(boolean exit) {
                calls.add("exit " + exit);
            }
        });
        // initSDK reports later through onInitResult, so setup waits for code 1 and fails in
        // waitFor if that code never arrives.
        waitFor(() -> calls.contains("init 1"));
    }

    /** The SDK's singletons outlive a test in Robolectric's sandbox: start each test from a fresh SDK. */
    public static void freshSdk() throws Exception {
        // Only static fields whose type is the declaring class itself are nulled, which is the
        // instance holder of each singleton; other static state in these classes is kept.
        for (Class<?> c : new Class<?>[]{XxAPI.class, XxConnectSDK.class, XXSDK.class, XxLoginControl.class,
                XxControlCenter.class, XxFloatView.class, EventBus.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // This is reset to 0 so that a click time left by an earlier test does not carry into this
        // one.
        Field last = IsFastClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    /**
     * The condition is checked once, then up to 500 more times, each after a 20 ms sleep and an
     * idle of the main looper, so it gives up after about 10 s; a condition still false fails
     * assertTrue.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 500 && !ok; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    /** An account the server registered (the quick-register request the login screen makes). */
    protected static FastRegResult register() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", XxBaseInfo.gAppId);
        // The request goes through the SDK's own network code and so reaches the local server the
        // same way the login screen's request does.
        return SystemService.getInstance().getRandomAccount(params);
    }

    /**
     * The looper is idled first so pending fragment transactions are done. The result is null
     * unless that tag's fragment has a dialog that is showing, so a dismissed dialog counts as
     * absent.
     */
    protected DialogFragment shown(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment f = (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f : null;
    }

    /**
     * The id is resolved by type and name through XxUtils.addRInfo; a view the dialog lacks gives
     * null, and text or click then throw NullPointerException.
     */
    protected static View view(DialogFragment f, String id) {
        return f.getDialog().findViewById(XxUtils.addRInfo("id", id));
    }

    protected static String text(DialogFragment f, String id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    protected static void click(DialogFragment f, String id) {
        view(f, id).performClick();
        // The looper is idled so the click's handlers, and whatever they post, run before the test
        // looks again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen as a game's player does. */
    protected void logIn(String account, String password) throws Exception {
        XxAPI.getInstance().login(activity);
        // The dialog appears only after posted work runs, so the test polls for it rather than
        // checking once.
        waitFor(() -> shown("logindialog") != null);
        DialogFragment login = shown("logindialog");
        ((TextView) view(login, "xinxin_account_login_account")).setText(account);
        ((TextView) view(login, "xinxin_account_login_password")).setText(password);
        // This only clicks: the login result arrives later through onLoginResult, so callers wait
        // on calls or loggedIn themselves.
        click(login, "xinxin_btn_login_account");
    }

    protected boolean floatViewShown() {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches content descriptions as a case-insensitive substring, so any
        // view whose description contains this text counts.
        activity.getWindow().getDecorView().findViewsWithText(found, "悬浮球", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return !found.isEmpty();
    }
}
