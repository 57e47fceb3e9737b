package com.game.channel.sdk.adapter;

import android.app.Activity;
import android.util.Log;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.XXSDKParams;
import com.zennolio.game.sdk.XXSDKTools;
import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.statistics.util.Util;

import org.json.JSONObject;

public abstract class BaseSdk {
	/**
	 * Declaration order is significant: isInited and isLogined compare ordinals, so reordering or
	 * inserting constants changes which states count as inited or logged in.
	 */
	protected enum SDKState {
		StateDefault, StateIniting, StateInited, StateLogin, StateLogined;
	}

	/**
	 * True for StateInited, StateLogin and StateLogined, for example StateLogin has ordinal 3,
	 * which is at least 2; false for StateDefault and StateIniting.
	 */
	private boolean isInited() {
		int curState = state.ordinal();
		int initedState = SDKState.StateInited.ordinal();
		return curState >= initedState;
	}

	/**
	 * Only StateLogined, the last constant with ordinal 4, passes this check.
	 */
	public boolean isLogined() {
		int curState = state.ordinal();
		int loginedState = SDKState.StateLogined.ordinal();
		return curState >= loginedState;
	}

	/**
	 * In this class only initSucc, loginSDK and loginSucc change this; nothing here sets
	 * StateIniting.
	 */
	protected SDKState state = SDKState.StateDefault;
	/**
	 * Read once, when the instance is constructed, from whatever context XXSDK holds at that
	 * moment.
	 */
	protected Activity activity = XXSDK.getInstance().getContext();

	/**
	 * Set by loginSDK before init; initSucc then logs in.
	 */
	private boolean loginAfterInit;

	protected abstract void exit();

	protected void exitSucc() {
		XXSDK.getInstance().onResult(34, "exit success");
	}

	private void parseSDKParams(XXSDKParams params) {
		Log.i("xinxin", "f get params");
		getParams(params);
	}

	protected abstract void getParams(XXSDKParams params);

	/**
	 * Any exception from put or from the device/agent/site lookups is caught and printed, so the
	 * returned JSON holds only the keys added before the failure.
	 */
	protected String getThirdLoginParam(String openId, String accessToken) {
		JSONObject paramJson = new JSONObject();
		try {
			paramJson.put("openid", openId);
			paramJson.put("access_token", accessToken);
			paramJson.put("uuid", Util.getDeviceParams(XXSDK.getInstance().getContext()));
			paramJson.put("agent_id",CommonFunctionUtils.getAgentId(XXSDK.getInstance().getContext()));
			paramJson.put("site_id", CommonFunctionUtils.getSiteId(XXSDK.getInstance().getContext()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return paramJson.toString();
	}

	protected abstract void init();

	/**
	 * Parameters reach the subclass through getParams before init() runs, so init can rely on
	 * them.
	 */
	public void initSDK(XXSDKParams params) {
		parseSDKParams(params);
		Log.i("xinxin", "f init sdk");
		init();
	}

	/**
	 * The flag is cleared before loginSDK is called so that a later initSucc does not log in a
	 * second time; since state is already StateInited, the replayed loginSDK goes straight to the
	 * network check and login().
	 */
	protected void initSucc() {
		state = SDKState.StateInited;
		XXSDK.getInstance().onResult(1, "init success");
		Log.i("xinxin", "init success");
		if (loginAfterInit) {
			loginAfterInit = false;
			loginSDK();
		}
	}

	protected abstract void login();

	public void loginSDK() {
		Log.i("xinxin", "f login sdk");
		// Before init, no login happens in this call: the request is flagged for initSucc and
		// init() runs here.
		if (!isInited()) {
			loginAfterInit = true;
			init();
			return;
		}
		// With no network the call returns without changing state or reporting any result.
		if (!XXSDKTools.isNetworkAvailable(XXSDK.getInstance().getContext())) {
			return;
		}
		// State stays StateLogin until a subclass calls loginSucc.
		state = SDKState.StateLogin;
		login();
	}

	protected void loginSucc() {
		state = SDKState.StateLogined;
	}

	protected abstract void logout();

	public void logoutSDK() {
		Log.i("xinxin", "f logout sdk");
		logout();
	}

	protected void logoutSucc() {
		XXSDK.getInstance()
				.onResult(8, "logout success");
	}

	protected abstract void pay(XXPayParams params);

	protected void payCancel() {
		XXSDK.getInstance().onResult(33, "pay cancel");
	}

	protected void payFail() {
		XXSDK.getInstance().onResult(11, "pay fail");
	}

	public void paySDK(XXPayParams params) {
		Log.i("xinxin", "f pay sdk");
		pay(params);
	}

	protected void paySucc() {
		XXSDK.getInstance().onResult(10, "pay success");
	}

}
