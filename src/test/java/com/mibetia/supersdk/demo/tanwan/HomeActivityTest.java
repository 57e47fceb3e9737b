/*
 * Drives the demo HomeActivity under Robolectric with JniRecorder shadowing the native calls. Each
 * test clears the recorder, optionally installs a recorded core bridge and a set of capability
 * codes, and builds the activity. It then clicks views and checks either the screen's labels,
 * toasts and visibility, or the arguments the recorder captured for numbered calls. Listeners
 * taken from those captured arguments are invoked directly to play the SDK's callbacks, and the
 * main looper is idled afterwards so the UI work they post actually runs.
 */
package com.mibetia.supersdk.demo.tanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.JniRecorder;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;

/** The demo screen, with the SDK core absent (the stand-in) or recorded behind ChannelBridge's hidden bodies. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JniRecorder.class, instrumentedPackages = "com.bangcle.andJni")
public class HomeActivityTest {
	@Before
	public void setUp() {
		// Recorder state is static, so clearing it here keeps one test's core, capability codes
		// and captured calls from leaking into the next test.
		JniRecorder.reset();
	}

	/**
	 * The capability codes must be in trueAt before setup runs, because the greyed or enabled
	 * state of the buttons is already fixed once the activity has been created.
	 */
	private HomeActivity open(boolean withCore, Integer... capable) throws Exception {
		if (withCore) JniRecorder.core = JniRecorder.newBridge();
		JniRecorder.trueAt.addAll(Arrays.asList(capable));
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	private static Button button(HomeActivity a, int id) {
		return (Button) a.findViewById(id);
	}

	@Test
	public void opensWithUnavailableButtonsGreyed() throws Exception {
		HomeActivity a = open(false);
		// With no capability codes, each of these three buttons must carry the unavailable suffix,
		// grey text and no click handling, while pay is not gated and stays clickable.
		for (int id : new int[] {R.id.entryplatformBtn, R.id.switchaccountBtn, R.id.nearbyUserBtn}) {
			Button b = button(a, id);
			assertTrue(b.getText().toString().endsWith("(不可用状态)"));
			assertEquals(Color.GRAY, b.getCurrentTextColor());
			assertFalse(b.isClickable());
		}
		assertEquals("进入平台(不可用状态)", button(a, R.id.entryplatformBtn).getText().toString());
		assertEquals("支付", button(a, R.id.payBtn).getText().toString());
		assertTrue(button(a, R.id.payBtn).isClickable());
	}

	@Test
	public void capableButtonsKeepLabelsAndForward() throws Exception {
		// Codes 265, 267 and 268 keep the three buttons enabled with their plain labels. The three
		// clicks are then expected to record calls 255, 290 and 257, each with the activity as
		// argument 1.
		HomeActivity a = open(true, 265, 267, 268);
		Button platform = button(a, R.id.entryplatformBtn);
		assertEquals("进入平台", platform.getText().toString());
		platform.performClick();
		button(a, R.id.switchaccountBtn).performClick();
		button(a, R.id.nearbyUserBtn).performClick();
		assertEquals(a, JniRecorder.last(255)[1]);
		assertEquals(a, JniRecorder.last(290)[1]);
		assertEquals(a, JniRecorder.last(257)[1]);
	}

	@Test
	public void payRejectsEmptyNegativeOrUnreadablePriceAndCallsNothing() throws Exception {
		HomeActivity a = open(true);
		EditText price = (EditText) a.findViewById(R.id.priceEt);
		// Empty, negative, non-numeric and 3000000000 (past the int maximum of 2147483647) must
		// all give the same error toast. Toasts are reset before each click so the assertion sees
		// only this click's toast.
		for (String text : new String[] {"", "-1", "abc", "3000000000"}) {
			price.setText(text);
			ShadowToast.reset();
			button(a, R.id.payBtn).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("支付金额有误！", ShadowToast.getTextOfLatestToast());
		}
		// None of the four rejected attempts may have reached call 281.
		assertNull(JniRecorder.last(281));
	}

	@Test
	public void payWithPriceBuildsPayInfo() throws Exception {
		HomeActivity a = open(true);
		((EditText) a.findViewById(R.id.priceEt)).setText("3");
		button(a, R.id.payBtn).performClick();
		// Argument 2 of call 281 carries the PayInfo. A typed price of 3 is expected to become
		// price 3 with 30 units, alongside the fixed name, server id and custom info.
		PayInfo p = (PayInfo) JniRecorder.last(281)[2];
		assertEquals(3f, p.getPrice(), 0f);
		assertEquals(30, p.getProductNumber());
		assertEquals("金币", p.getProductName());
		assertEquals("1", p.getServerId());
		assertEquals("20130412191122-002-002", p.getCutsomInfo());
	}

	@Test
	public void roleButtonsReportCreateAsTwoAndLoginAsOne() throws Exception {
		HomeActivity a = open(true);
		button(a, R.id.collectGameCreateRoleDataBtn).performClick();
		// Each click replaces the latest 254 record, so the create record is read before the
		// second button is clicked.
		CollectInfo create = (CollectInfo) JniRecorder.last(254)[2];
		button(a, R.id.collectGameRoleEntryDataBtn).performClick();
		CollectInfo login = (CollectInfo) JniRecorder.last(254)[2];
		assertEquals(2, create.getDataType());
		assertEquals("create role", create.getExtend());
		assertEquals(1, login.getDataType());
		assertEquals(119, login.getRoleLevel());
		assertEquals(a.getString(R.string.app_name), login.getExtend());
	}

	@Test
	public void initResultDrivesTheScreen() throws Exception {
		HomeActivity a = open(true);
		// The init listener is argument 3 of call 264, recorded during setup, and calling
		// onSuccess on it plays a successful init.
		SuperInitListener init = (SuperInitListener) JniRecorder.last(264)[3];
		init.onSuccess();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("初始化成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, a.findViewById(R.id.loginButton).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.mainContentLayout).getVisibility());
		// A successful init is expected to start login at once, recording call 269 with the
		// activity as argument 1.
		assertEquals(a, JniRecorder.last(269)[1]);

		// Failure is fed on the same screen after success, so it must also hide the login button
		// that success had shown.
		init.onFail("x");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("初始化失败！", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, a.findViewById(R.id.loginButton).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.progressBarLayout).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.mainContentLayout).getVisibility());
	}

	@Test
	public void loginSuccessLoadsThenShowsContent() throws Exception {
		HomeActivity a = open(true);
		button(a, R.id.loginButton).performClick();
		((SuperLoginListener) JniRecorder.last(269)[2]).onSwitchAccountSuccess(new SuperLogin());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, a.findViewById(R.id.progressBarLayout).getVisibility());
		assertEquals("模拟重新加载数据角色中，请稍候...", ((TextView) a.findViewById(R.id.textView1)).getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.mainContentLayout).getVisibility());
		// The content only appears after 1500 ms of looper time, which idleFor advances on the
		// paused main looper clock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals(View.GONE, a.findViewById(R.id.progressBarLayout).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.mainContentLayout).getVisibility());
	}

	@Test
	public void firstBackKeyLogsOutAndTheGameMayAskToExit() throws Exception {
		HomeActivity a = open(true);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// onKeyDown must consume the first back key and record call 270, whose argument 2 is the
		// logout listener used next.
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		((SuperLogoutListener) JniRecorder.last(270)[2]).onGamePopExitDialog();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Showing the game's exit dialog must not by itself record call 258.
		assertNull(JniRecorder.last(258));
	}
}
