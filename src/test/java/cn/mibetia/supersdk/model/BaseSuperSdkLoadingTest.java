/*
 * Checks BaseSuperSdk's loading dialog in three cases. hideLoading with nothing shown does no
 * harm, showLoading on a live activity shows a ProgressDialog that hideLoading later dismisses,
 * and a finishing activity gets no dialog at all. Each call is followed by idle(), so any work
 * posted to the main looper has run before the check.
 */
package cn.mibetia.supersdk.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BaseSuperSdkLoadingTest {
    /**
     * The smallest concrete BaseSuperSdk: every feature query answers false, leaving only the
     * loading behavior under test.
     */
    static class Sdk extends BaseSuperSdk {
        public boolean isHasPlatform() { return false; }
        public boolean isHasShareBoard() { return false; }
        public boolean isHasSwitchAccount() { return false; }
        public boolean isHasThirdNearbyUser() { return false; }
    }

    private final Sdk sdk = new Sdk();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hideBeforeAnyShowDoesNothingThenShowAndHideTheDialog() {
        // Runs before any show, so no dialog exists yet; the test only needs this call and the
        // idle after it not to throw.
        sdk.hideLoading();
        idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.showLoading(activity);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());
        sdk.hideLoading();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noDialogIsBuiltForAFinishingActivity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.finish();
        sdk.showLoading(activity);
        idle();
        // The private field is read directly, because a dialog that was never built leaves nothing
        // for ShadowDialog to report.
        Field loadingDialog = BaseSuperSdk.class.getDeclaredField("loadingDialog");
        loadingDialog.setAccessible(true);
        assertNull(loadingDialog.get(sdk));
    }
}
