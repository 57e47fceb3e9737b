/*
 * Drives PermissionManager the way a game would. startFlow resets the default manager and
 * initialises it, so it requests its first permission. answer feeds one result into
 * onRequestPermissionsResult, with a callback that records "all" once every permission is granted.
 * The shadow activity shows what was requested and which activities were started, which is how a
 * re-request is told apart from opening the app's settings page.
 */
package com.zennolio.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.zennolio.gamesdk.permission.PermissionManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * PermissionManager's flow as a game drives it from its permission callbacks.
 */
public class XxPermissionFlowTest extends XxScreenTestBase {
    private final List<String> granted = new ArrayList<>();
    private PermissionManager manager;

    private String requested() {
        ShadowActivity.PermissionsRequest last = shadowOf(activity).getLastRequestedPermission();
        // Returns the first permission of the latest request, or null if nothing has been
        // requested yet.
        return last == null ? null : last.requestedPermissions[0];
    }

    private void answer(String permission, int result) {
        manager.onRequestPermissionsResult(activity, 1, new String[]{permission}, new int[]{result}, () -> granted.add("all"));
    }

    /** Refuses, confirms the dialog that follows, and tells whether the permission was requested again. */
    private boolean askedAgainAfterRefusal(String permission) {
        // The latest request object is compared by identity, so a fresh request for the same
        // permission still counts as asking again.
        Object before = shadowOf(activity).getLastRequestedPermission();
        answer(permission, PackageManager.PERMISSION_DENIED);
        DialogFragment dialog = shown("showRequestDialog");
        assertEquals("权限设置", text(dialog, "xinxin_tv_dialog_title"));
        click(dialog, "xinxin_tv_dialog_right");
        return shadowOf(activity).getLastRequestedPermission() != before;
    }

    private boolean settingsOpened() {
        boolean opened = false;
        // Drains every started intent, so a later call sees only new ones. Returns true if any of
        // them opened this package's application details settings.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            opened |= Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(i.getAction())
                    && ("package:" + activity.getPackageName()).equals(String.valueOf(i.getData()));
        }
        return opened;
    }

    private void startFlow() {
        // onDestroy comes first so that getDefault hands back a fresh manager, without state from
        // earlier tests.
        PermissionManager.getDefault().onDestroy();
        manager = PermissionManager.getDefault();
        manager.init(activity);
        assertTrue(manager.isNeedrequestPermissons(activity));
    }

    @Test
    public void asksAgainAfterARefusalAndOpensSettingsAfterThree() throws Exception {
        startFlow();
        String permission = requested();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, permission);
        // With a rationale allowed, each of the first three refusals is followed by a new request;
        // the fourth refusal opens settings instead.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        for (int i = 0; i < 3; i++) {
            assertTrue(askedAgainAfterRefusal(permission));
            assertEquals(permission, requested());
            assertFalse(settingsOpened());
        }

        assertFalse(askedAgainAfterRefusal(permission));
        assertTrue(settingsOpened());
    }

    @Test
    public void neverAskAgainOpensSettingsAtOnce() throws Exception {
        startFlow();
        // No rationale is set here, so the shadow reports none, and the very first refusal goes
        // straight to settings.
        assertFalse(askedAgainAfterRefusal(requested()));
        assertTrue(settingsOpened());
    }

    @Test
    public void grantingEachInTurnReachesAllGranted() throws Exception {
        startFlow();
        List<String> asked = new ArrayList<>();
        // Runs at most five rounds and stops as soon as the all-granted callback fires; the five
        // permissions requested must all differ.
        for (int i = 0; i < 5 && granted.isEmpty(); i++) {
            asked.add(requested());
            answer(requested(), PackageManager.PERMISSION_GRANTED);
        }

        assertEquals(5, asked.stream().distinct().count());
        assertEquals("[all]", granted.toString());
    }
}
