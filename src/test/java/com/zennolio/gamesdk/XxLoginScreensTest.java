/*
 * Tests the own-platform login screens against XxServer through the XxScreenTestBase helpers. A
 * test either opens login with XxAPI and clicks inside the dialog found by its fragment tag, or
 * registers an account on the server and logs in with its name and password, then waits for "login
 * true". Credentials saved in preferences turn login into a countdown dialog, which logs in by
 * itself when the countdown ends unless the user switches account. The checks cover the float
 * view, the remote log, the account file, toasts and the requests the server received.
 */
package com.zennolio.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Looper;

import com.zennolio.game.sdk.XXSDK;
import com.zennolio.gamesdk.dialog.XxLoginDialog;
import com.zennolio.gamesdk.dialog.XxSwiAccountLoadingDialog;
import com.zennolio.gamesdk.utils.Constants;
import com.zennolio.gamesdk.utils.XxUtils;
import com.zennolio.server.XxServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import com.zennolio.gamesdk.net.model.FastRegResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Login in own-platform mode: the login screen, a registered account, a wrong password, the auto-login countdown.
 */
public class XxLoginScreensTest extends XxScreenTestBase {

    @Test
    public void loginOpensTheLoginScreen() throws Exception {
        XxAPI.getInstance().login(activity);
        // The login dialog is shown asynchronously, so the test waits for its tag before looking
        // up its input views by name.
        waitFor(() -> shown("logindialog") != null);
        DialogFragment login = shown("logindialog");
        assertTrue(login instanceof XxLoginDialog);
        assertNotNull(view(login, "xinxin_account_login_account"));
        assertNotNull(view(login, "xinxin_account_login_password"));
    }

    @Test
    public void registeredAccountLogsInAndTheFloatViewStarts() throws Exception {
        FastRegResult reg = register();
        logIn(reg.getUname(), reg.getPwd());
        waitFor(() -> calls.contains("login true"));

        assertEquals(reg.getUname(), loggedIn.getUsername());
        assertEquals(reg.getUname(), XxAPI.getInstance().getAccountName(activity));
        assertTrue(floatViewShown());
        assertTrue(shown("logindialog") == null);
        // the login is reported through the SDK's remote log
        String report = "login uid:" + loggedIn.getUserID() + " ret:1";
        // The log request may arrive after the login callback, so the test polls for a request
        // whose log parameter exactly matches the user id with ret 1.
        waitFor(() -> XxServer.requests("/mpsw/log.php").stream().anyMatch(p -> report.equals(p.get("log"))));
    }

    @Test
    public void rememberedPasswordStaysOutOfTheSharedAccountFile() throws Exception {
        FastRegResult reg = register();
        logIn(reg.getUname(), reg.getPwd());
        waitFor(() -> calls.contains("login true"));

        // The shared account file must map the account name to an empty string, so the password is
        // not written there. It is kept in the app's preferences under TANWAN_PASSWORD instead.
        String file = new String(Files.readAllBytes(Paths.get(Constants.ACCOUNT_FILE_PATH)), StandardCharsets.UTF_8);
        assertTrue(file.contains("{\"" + reg.getUname() + "\":\"\"}"));
        assertEquals(reg.getPwd(), XxUtils.getStringKeyForValue(activity, Constants.TANWAN_PASSWORD));
    }

    @Test
    public void quickRegisterShowsTheNewAccountAndLogsIn() throws Exception {
        XxAPI.getInstance().login(activity);
        waitFor(() -> shown("logindialog") != null);
        click(shown("logindialog"), "xinxin_tv_registeraccount");
        // Quick registration both logs in and shows SignDialog, and the two may finish in either
        // order, so the wait requires both.
        waitFor(() -> calls.contains("login true") && shown("SignDialog") != null);

        DialogFragment registered = shown("SignDialog");
        assertEquals("账号：" + loggedIn.getUsername(), text(registered, "xinxin_account_hint"));
        // The displayed password must be the one the server stored for the newly created account.
        assertEquals("密码：" + XxServer.account(loggedIn.getUsername()).get("pwd"), text(registered, "xinxin_psd_hint"));
        assertTrue(floatViewShown());
    }

    @Test
    public void channelLoginTheServerCannotAnswerTakesItsLoadingDialogDown() throws Exception {
        XxServer.stop();
        // A channel result carrying an openid starts server verification. With the server stopped,
        // this must toast "请求失败" and close the loading dialog it opened.
        XXSDK.getInstance().onLoginResult("{\"openid\":\"o1\"}");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndTheScreenStays() throws Exception {
        FastRegResult reg = register();
        // Appending "0" makes the password wrong; the server's message appears as a toast while
        // the login dialog stays open.
        logIn(reg.getUname(), reg.getPwd() + "0");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNotNull(shown("logindialog"));
        assertFalse(calls.contains("login true"));
        assertFalse(floatViewShown());
    }

    @Test
    public void savedAccountLogsInByItselfWhenTheCountdownEnds() throws Exception {
        FastRegResult reg = savedAccount();
        XxAPI.getInstance().login(activity);
        // With credentials saved, login shows the countdown dialog under the tag "Activity"
        // instead of the login screen.
        DialogFragment countdown = shown("Activity");
        assertTrue(countdown instanceof XxSwiAccountLoadingDialog);
        assertTrue(text(countdown, "xinxin_tv_loading_text").contains(reg.getUname()));

        // Advancing the looper 3 seconds lets the countdown run out; the login that follows goes
        // over the network, hence the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> calls.contains("login true"));
        assertEquals(reg.getUname(), loggedIn.getUsername());
        assertNull(shown("Activity"));
        assertNull(shown("logindialog"));
    }

    @Test
    public void switchingAccountDuringTheCountdownOpensTheLoginScreenInstead() throws Exception {
        FastRegResult reg = savedAccount();
        XxAPI.getInstance().login(activity);
        click(shown("Activity"), "xinxin_btn_swi_account");

        assertTrue(shown("logindialog") instanceof XxLoginDialog);
        // The clock is moved past the countdown, then a real sleep and a second idle give any
        // background request time to arrive. Only then is the absence of a login request for this
        // account meaningful.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(calls.contains("login true"));
        assertEquals(0, XxServer.requests("/mpsw/index.php").stream().filter(p -> reg.getUname().equals(p.get("uname"))).count());
    }

    /** An account a previous session saved, as XxLoginControl keeps it after a login. */
    private FastRegResult savedAccount() throws Exception {
        // The account is registered on the server first, so a login made with the saved name and
        // password would succeed if one were attempted.
        FastRegResult reg = register();
        XxUtils.setSharePreferences(activity, Constants.TANWAN_ACCOUNT, reg.getUname());
        XxUtils.setSharePreferences(activity, Constants.TANWAN_PASSWORD, reg.getPwd());
        return reg;
    }
}
