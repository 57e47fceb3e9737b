/*
 * Runs a RegisterOpener against a plain Robolectric activity with a null first argument and the
 * open id "open-1". It checks that RegisterBakActivity is started with exactly the new-task and
 * clear-top flags, and with the id under RegisterBakActivity.OPENID_TAG_KEY.
 */
package cn.mibetia.supersdk.channel2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.mibetia.supersdk.activity.RegisterBakActivity;

@RunWith(RobolectricTestRunner.class)
public class RegisterOpenerTest {
    @Test
    public void opensTheRegisterScreenWithBothFlagsAndTheOpenIdUnderItsKey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new RegisterOpener(null, activity, "open-1").run();
        // The shadow hands back the intent that run() recorded; if nothing was started this is
        // null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterBakActivity.class.getName(), intent.getComponent().getClassName());
        // The whole flag word is compared, so any extra flag that run() sets also fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        assertEquals("open-1", intent.getStringExtra(RegisterBakActivity.OPENID_TAG_KEY));
    }
}
