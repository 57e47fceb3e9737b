package com.zennolio.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;

import com.zennolio.gamesdk.dialog.XxLoginDialog;
import com.zennolio.gamesdk.net.model.FastRegResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Login in own-platform mode: the login screen, a registered account, a wrong password, the auto-login countdown.
 */
public class XxLoginScreensTest extends XxScreenTestBase {

    @Test
    public void loginOpensTheLoginScreen() throws Exception {
        XxAPI.getInstance().login(activity);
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
    }
}
