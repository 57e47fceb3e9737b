/*
 * Implements XXUserAdapter by forwarding exit, login and logout to the Tsdk singleton, and starts
 * Tsdk initialization with XXSDK's parameters when it is constructed. isSupportMethod decides
 * support by splitting the comma-separated control type string and checking the requested name
 * against the pieces.
 */
package com.game.channel.sdk.adapter;

import android.app.Activity;
import android.util.Log;

import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.XXUserAdapter;
import com.zennolio.game.sdk.utils.XXArrays;
import com.zennolio.gamesdk.base.CommonFunctionUtils;

import java.util.ArrayList;

public class SdkUserAdapter extends XXUserAdapter {
	
	public SdkUserAdapter(Activity activity) {
		Log.d("xinxin", "reflect b constronter u");
		Tsdk.getInstance().initSDK(XXSDK.getInstance().getSDKParams());
	}

	@Override
	public void exit() {
		Log.i("xinxin", "f exit sdk");
		Tsdk.getInstance().exit();
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		Log.d("xinxin", "method : isSupportMethod");
		String controlType = CommonFunctionUtils.getControlType(XXSDK
				.getInstance().getContext());

		// split the comma-separated control type list
		ArrayList<String> arraylist = new ArrayList<String>();
		// Each pass cuts off the text before the first comma: "login,pay,exit" yields "login" and
		// "pay" here and "exit" is added after the loop; a string with no comma becomes a single
		// entry, and adjacent commas produce empty entries.
		while (controlType.contains(",")) {
			String method = controlType.substring(0,
					controlType.indexOf(","));
			controlType = controlType.substring(controlType.indexOf(",") + 1,
					controlType.length());

			arraylist.add(method);
		}
		arraylist.add(controlType);
		String[] methods = new String[arraylist.size()];

		for (int i = 0; i < arraylist.size(); i++) {
			methods[i] = arraylist.get(i);
			Log.d("xinxin", "method : " + methods[i]);
		}
		// The answer is whether methodName is among the split names, as judged by
		// XXArrays.contain.
		return XXArrays.contain(methods, methodName);
	}

	@Override
	public void login() {
		Log.i("xinxin", "f login sdk");
		Tsdk.getInstance().loginSDK();
	}

	@Override
	public void logout() {
		Log.i("xinxin", "f logout sdk");
		Tsdk.getInstance().logoutSDK();

	}
}
