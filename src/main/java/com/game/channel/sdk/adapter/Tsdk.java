/*
 * Concrete BaseSdk kept as a lazily created singleton; init reports success at once, while the
 * other hooks only log or do nothing.
 */
package com.game.channel.sdk.adapter;

import android.util.Log;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXSDKParams;
import com.zennolio.game.sdk.XXUserExtraData;

public class Tsdk extends BaseSdk {
	private static Tsdk mInstance;

	private Tsdk() {
	}

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static Tsdk getInstance() {
		if (mInstance == null) {
			mInstance = new Tsdk();
		}
		return mInstance;
	}

	@Override
	public void exit() {
		Log.i("xinxin", "xinxin exit sdk");

	}

	@Override
	public void getParams(XXSDKParams params) {

	}

	@Override
	public void init() {
		Log.i("xinxin", "xinxin init sdk");
		// Because initSucc runs synchronously, a loginSDK made before init completes inside one
		// call: loginSDK sets the flag, init runs, initSucc replays loginSDK, and login() runs.
		initSucc();
	}

	@Override
	public void login() {
		Log.i("xinxin", "xinxin login sdk");

	}

	@Override
	public void logout() {
		Log.i("xinxin", "xinxin logout sdk");

	}

	@Override
	public void pay(XXPayParams params) {

	}

	public void submitExtraData(XXUserExtraData xuserdata){

	}
}
