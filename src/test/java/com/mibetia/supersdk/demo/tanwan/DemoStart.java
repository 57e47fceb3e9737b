/*
 * The demo's single test starts HomeActivity, prints its visible view tree through print(), clicks
 * payBtn, and writes the toast count and every ShadowLog entry to standard output. It asserts
 * nothing, so it fails only if something throws.
 */
package com.mibetia.supersdk.demo.tanwan;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cn.mibetia.supersdk.openinternal.LogUtil;

/**
 * Starts the demo (HomeActivity, the manifest's launcher) under Robolectric, prints what the
 * screen shows, presses the pay button, and prints the toasts and the log of the run.
 * Run: mvn -B test -Dtest=DemoStart
 */
@RunWith(RobolectricTestRunner.class)
public class DemoStart {
	@Test
	public void start() {
		// The SDK's log switch, as the outputlog.flag file turns it on.
		LogUtil.setLocalDebuggerFlag(true);
		// setup() takes the activity through create, start and resume, so the screen is laid out
		// before it is printed.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		System.out.println("=== screen: " + home.getTitle());
		print(home.getWindow().getDecorView().findViewById(android.R.id.content), "");
		System.out.println("=== pressing pay (price " + ((EditText) home.findViewById(R.id.priceEt)).getText() + ")");
		home.findViewById(R.id.payBtn).performClick();
		// getTextOfLatestToast is asked for only when at least one toast was shown.
		System.out.println("=== toasts shown: " + ShadowToast.shownToastCount()
				+ (ShadowToast.shownToastCount() > 0 ? ", latest: " + ShadowToast.getTextOfLatestToast() : ""));
		System.out.println("=== log");
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println(item.type + " " + item.tag + ": " + item.msg);
		}
	}

	/**
	 * Prints one line per visible view, with depth shown by indentation; a view that is not
	 * visible hides its whole subtree.
	 */
	private static void print(View v, String indent) {
		if (v.getVisibility() != View.VISIBLE) return;
		// A view without an id prints an empty name, which also keeps nameless layouts out of the
		// output below.
		String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
		// EditText and Button are checked before TextView because both extend it; ViewGroup comes
		// last, and only groups are walked into.
		if (v instanceof EditText) {
			EditText e = (EditText) v;
			System.out.println(indent + "field " + id + ": \"" + e.getText() + "\" (hint " + e.getHint() + ")");
		} else if (v instanceof Button) {
			Button b = (Button) v;
			System.out.println(indent + "button " + id + ": " + b.getText()
					+ (b.isClickable() ? "" : " [not clickable]")
					+ (b.getCurrentTextColor() == Color.GRAY ? " [grey]" : ""));
		} else if (v instanceof TextView) {
			System.out.println(indent + "text " + id + ": " + ((TextView) v).getText());
		} else if (v instanceof ViewGroup) {
			if (!id.isEmpty()) System.out.println(indent + "layout " + id);
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
		}
	}
}
