/*
 * Robolectric checks of BaseActivity through an empty subclass: resource ids loaded by name in
 * onCreate, screen tracking until ActivityTracker.exitAll, the loading dialog, and the two-button
 * cancel dialog. Each test gets its own screen because JUnit builds a new instance, and so a new
 * field value, for every test method.
 */
package cn.mibetia.supersdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import cn.mibetia.supersdk.dialog.CustomProgressDialog;
import cn.mibetia.supersdk.open.JniRecorder;
import cn.mibetia.supersdk.util.PayResources;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Adds nothing, so every behaviour observed is BaseActivity's own.
     */
    public static class Screen extends BaseActivity {
    }

    private final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

    @Test
    public void onCreateLoadsTheIdsByNameAndTracksTheScreenUntilExit() {
        // A loadedId of 1 and a positive layout id show that onCreate resolved the ids by name.
        assertEquals(1, PayResources.ScreenState.loadedId);
        assertTrue(PayResources.ScreenState.ewan_supersdk_activity_pay_center > 0);
        assertFalse(screen.isFinishing());
        // exitAll must finish the tracked screen, which shows that creation registered it.
        ActivityTracker.exitAll();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loadingDialogIsShownAndHiddenButNotBuiltOnAFinishingScreen() throws Exception {
        screen.showLoading("x");
        // Idling lets any work that showLoading posted to the main looper run before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomProgressDialog);
        assertTrue(dialog.isShowing());
        screen.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        screen.finish();
        screen.showLoading("x");
        shadowOf(Looper.getMainLooper()).idle();
        // The field must be null here, so hideLoading or finish released the first dialog, and
        // showLoading on a finishing screen built none.
        Field progress = BaseActivity.class.getDeclaredField("customProgressDialog");
        progress.setAccessible(true);
        assertNull(progress.get(screen));
    }

    @Test
    public void cancelDialogShowsTheMessageAndOnlyTheButtonsGiven() {
        DialogInterface.OnClickListener listener = (d, w) -> { };
        // An empty right-hand text with a null listener must hide the negative button and leave
        // only the positive one.
        screen.showCancelDialog(false, 0, "订单已提交", "请致电客服", "确定", listener, "", null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_message);
        assertEquals("请致电客服", message.getText().toString());
        assertEquals(Gravity.CENTER, message.getGravity());
        Button left = dialog.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_positiveButton);
        assertEquals("确定", left.getText().toString());
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_negativeButton).getVisibility());
    }

    @Test
    @Config(shadows = JniRecorder.class, instrumentedPackages = "com.bangcle.andJni")
    public void cancelDialogButtonsHandTheCallersListenersToTheirClickBodies() throws Exception {
        DialogInterface.OnClickListener left = (d, w) -> { }, right = (d, w) -> { };
        screen.showCancelDialog(false, 0, "提示", "确定要离开吗", "确定", left, "取消", right);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // After both clicks, the latest records under 382 and 383 must each carry, in their first
        // argument, the listener passed for that side.
        dialog.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_positiveButton).performClick();
        dialog.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_negativeButton).performClick();
        assertTrue(holds(JniRecorder.last(382)[0], left));
        assertTrue(holds(JniRecorder.last(383)[0], right));
    }

    /** Whether the click body's object (its first argument) carries the value in one of its fields. */
    private static boolean holds(Object body, Object value) throws IllegalAccessException {
        // Only fields declared on the object's own class are searched, and matching is by
        // identity, so an equal but different listener does not count.
        for (Field f : body.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            if (f.get(body) == value) return true;
        }
        return false;
    }
}
