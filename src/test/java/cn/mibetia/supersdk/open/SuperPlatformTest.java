/*
 * Tests SuperPlatform through JniRecorder in three ways. Without a bridge, a call only asks for
 * the bridge and logs once. With a bridge from newBridge, every public method asks for the bridge
 * and then runs one matching body with its arguments passed on. getTpUid reports the partner id
 * that a bridge built with a configured channel class stored. setUp clears the recorder and turns
 * on LogUtil's debug flag, so the log line can be counted.
 */
package cn.mibetia.supersdk.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.SdkOfThirdPartner;
import cn.mibetia.supersdk.util.SdkConfig;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = JniRecorder.class, instrumentedPackages = "com.bangcle.andJni")
public class SuperPlatformTest {
	private Activity activity;
	/**
	 * Taken once per test instance; the recorded calls are cleared in setUp, not here.
	 */
	private final SuperPlatform platform = SuperPlatform.getInstance();

	@Before
	public void setUp() {
		JniRecorder.reset();
		// The first test counts log lines under the SuperPlatform tag, which relies on this debug
		// flag being on.
		LogUtil.setLocalDebuggerFlag(true);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void callWithoutSdkCoreReachesGetInstanceLogsAndReturns() {
		// Every callback fails the test, so login must return without calling the listener when
		// there is no core.
		platform.login(activity, new SuperLoginListener() {
			public void onLoginSuccess(SuperLogin login) { fail(); }
			public void onLoginFail(String message) { fail(); }
			public void onLoginCancel() { fail(); }
			public void onNoticeGameToSwitchAccount() { fail(); }
			public void onSwitchAccountSuccess(SuperLogin login) { fail(); }
		});
		// Only index 303 is recorded: with core null the lookup yields null and no bridge body
		// runs.
		assertEquals(Arrays.asList(303), JniRecorder.indexes());
		assertEquals(1, ShadowLog.getLogsForTag(LogUtil.makeLogTag("SuperPlatform")).size());
		assertTrue(ShadowLog.getLogsForTag(LogUtil.makeLogTag("SuperPlatform")).get(0).msg.contains("SDK core is not available"));
		// With no core, the feature queries answer false as well.
		assertFalse(platform.isHasPlatform() || platform.isHasSwitchAccount() || platform.isHasThirdNearbyUser());
	}

	@Test
	public void eachCallGoesToTheSameNamedBridgeMethod() throws Exception {
		JniRecorder.core = JniRecorder.newBridge();
		// cZ answers true at these three indexes, which the bodies list places at isHasPlatform,
		// isHasSwitchAccount and isHasThirdNearbyUser. All three must be true so that the && on
		// the assert line runs every query; a false would skip the rest and shift every later
		// pair.
		JniRecorder.trueAt.addAll(Arrays.asList(265, 267, 268));
		Intent intent = new Intent();
		PayInfo payInfo = new PayInfo();
		// Drops any calls made while the bridge was being built, so the pair for call i starts at
		// position 2i.
		JniRecorder.calls.clear();
		platform.init(activity, new InitInfo(), null);
		platform.login(activity, null);
		platform.logout(activity, null);
		platform.pay(activity, payInfo, null);
		platform.collectData(activity, new CollectInfo());
		platform.enterPlatform(activity);
		platform.switchAccount(activity);
		platform.exit(activity);
		assertTrue(platform.isHasPlatform() && platform.isHasSwitchAccount() && platform.isHasThirdNearbyUser());
		platform.enterShareBoardView(activity, 1, "d", null);
		platform.entryThirdNearbyUser(activity, null);
		platform.registerShareShake(activity, 1, "d", null);
		platform.unregisterShareShake(activity);
		platform.onCreate(activity);
		platform.onStart(activity);
		platform.onRestart(activity);
		platform.onResume(activity);
		platform.onPause(activity);
		platform.onStop(activity);
		platform.onDestroy(activity);
		platform.onNewIntent(activity, intent);
		platform.onActivityResult(1, 2, intent);
		// Each call asks for the bridge (303), then runs the bridge method's own hidden body.
		Integer[] bodies = {264, 269, 270, 281, 254, 255, 290, 258, 265, 267, 268, 256, 257, 283, 292,
				272, 278, 276, 277, 275, 279, 273, 274, 271};
		// Call i fills positions 2i and 2i+1. For example, pay is call 3, so positions 6 and 7
		// must hold 303 and then 281.
		for (int i = 0; i < bodies.length; i++) {
			assertEquals("call " + i, Arrays.asList(303, bodies[i]),
					JniRecorder.indexes().subList(2 * i, 2 * i + 2));
		}
		// Element 2 of pay's body arguments must be the very PayInfo passed in, and element 3 of
		// onActivityResult's body must be the very Intent.
		assertSame(payInfo, JniRecorder.last(281)[2]);
		assertSame(intent, JniRecorder.last(271)[3]);
	}

	@Test
	public void tpUidIsThePartnerIdTheBridgeStored() throws Exception {
		// The channel class is set only while the bridge is built; the finally puts null back so
		// later tests build bridges with no channel.
		SdkConfig.channelClassName = Partner.class.getName();
		try {
			JniRecorder.newBridge();
		} finally {
			SdkConfig.channelClassName = null;
		}
		// core is never set in this test, yet 77 comes back, so the answer does not go through a
		// bridge lookup.
		assertEquals(77, platform.getTpUid());
	}

	/** The smallest channel: partner id 77, nothing else. */
	public static class Partner extends SdkOfThirdPartner {
		public int getThirdPartnerId() { return 77; }
		public String getThirdPartnerName() { return "p"; }
		public boolean isSupportFloat() { return false; }
		public String getChannelSdkVersionCode() { return "1"; }
		public String getChannelSdkVersionName() { return "1"; }
		public void enterPlatform(Activity a) {}
		public void init(Activity a, InitInfo i, SuperInitListener l) {}
		public void login(Activity a, SuperLoginListener l) {}
		public void logout(Activity a, SuperLogoutListener l) {}
		public void switchAccount(Activity a) {}
		public void pay(Activity a, PayInfo p, SuperPayListener l) {}
		public void exit(Activity a) {}
		public void collectData(Activity a, CollectInfo c) {}
		public boolean isHasPlatform() { return false; }
		public void onStart(Context c) {}
		public void onRestart(Context c) {}
		public void onResume(Context c) {}
		public void onPause(Context c) {}
		public void onStop(Context c) {}
		public void onDestroy(Context c) {}
		public void onNewIntent(Context c, Intent i) {}
		public void onCreate(Context c) {}
		public boolean isHasShareBoard() { return false; }
		public void enterShareBoardView(Context c, int t, String d, SuperShareListener l) {}
		public void setShareContent(String s) {}
		public void setSharePic(Bitmap b) {}
		public void setQQSharePic(String s) {}
		public boolean isHasSwitchAccount() { return false; }
		public boolean isHasThirdNearbyUser() { return false; }
		public void registerShareShake(Context c, int t, String d, SuperShareListener l) {}
		public void unregisterShareShake(Context c) {}
		public void entryThirdNearbyUser(Context c, SuperNearbyUserListener l) {}
	}
}
