/*
 * Exercises exit and logout on XxAPI, using the helpers from XxScreenTestBase (shown, click,
 * calls, register, logIn, waitFor). Exit tests open the exit dialog with a listener that records
 * the choice, click a button by its resource name, and check the listener, the game's recorded
 * exit call and that the dialog is gone. Logout tests check that the session, float view and
 * auto-login flag are cleared, and that the loading dialog still closes when XxServer is stopped.
 */
package com.zennolio.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DialogFragment;

import com.zennolio.game.sdk.XXSDK;
import com.zennolio.gamesdk.fragmentdialog.XxExitDiglogFragment;
import com.zennolio.gamesdk.net.model.FastRegResult;
import com.zennolio.gamesdk.utils.SPUtils;
import com.zennolio.server.XxServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Exit through the SDK's exit dialog, and logout.
 */
public class XxExitLogoutTest extends XxScreenTestBase {
    private final List<String> choices = new ArrayList<>();

    /**
     * Opens the exit dialog through XxAPI and returns the fragment shown under the tag "退出确认",
     * after which the listener records which button was pressed.
     */
    private DialogFragment exitDialog() {
        XxAPI.getInstance().exit(activity, new XxExitDiglogFragment.XxExitListener() {
            public void onExitSure() {
                choices.add("sure");
            }

            public void onExitCancel() {
                choices.add("cancel");
            }
        });
        return shown("退出确认");
    }

    @Test
    public void exitDialogsChoiceReachesOnExitResult() throws Exception {
        DialogFragment exit = exitDialog();
        assertTrue(exit instanceof XxExitDiglogFragment);
        click(exit, "xinxin_exit_sure");

        // The sure button must reach both the listener and the game callback, whose onExitResult
        // is recorded as "exit true".
        assertEquals("exit true", calls.get(calls.size() - 1));
        assertEquals("[sure]", choices.toString());
        assertNull(shown("退出确认"));
    }

    @Test
    public void cancellingTheExitDialogKeepsTheGame() throws Exception {
        click(exitDialog(), "xinxin_exit_cencal");

        // Cancelling must leave no exit entry at all among the recorded calls.
        assertFalse(calls.stream().anyMatch(c -> c.startsWith("exit")));
        assertEquals("[cancel]", choices.toString());
        assertNull(shown("退出确认"));
    }

    @Test
    public void logoutClearsTheSessionAndReports8() throws Exception {
        FastRegResult reg = register();
        logIn(reg.getUname(), reg.getPwd());
        waitFor(() -> calls.contains("login true"));
        assertTrue(floatViewShown());

        XxAPI.getInstance().logout(activity);
        // Logout completes in the background, so waitFor polls until the logout callback with code
        // 8 is recorded.
        waitFor(() -> calls.contains("logout 8"));
        assertNull(XXSDK.getInstance().getUser());
        assertNull(XxAPI.getInstance().getUid());
        assertNull(XxAPI.getInstance().getSessionId(activity));
        assertFalse(floatViewShown());
        // Logout stores false under isautologin; the default of true means a key that was never
        // written makes this assertion fail.
        assertEquals(false, SPUtils.get(activity, "isautologin", true));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());   // the "正在注销" loading dialog
    }

    @Test
    public void logoutTheServerCannotAnswerTakesItsLoadingDialogDown() throws Exception {
        // With the server stopped the logout request fails, yet its loading dialog must still
        // close, and code 8 is never reported.
        XxServer.stop();
        XxAPI.getInstance().logout(activity);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
        assertFalse(calls.contains("logout 8"));
    }
}
