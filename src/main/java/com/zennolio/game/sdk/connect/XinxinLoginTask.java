/*
 * Sends a login request to a fixed server URL off the main thread with the SDK's current user,
 * then passes the resulting account to a callback on the UI thread, which only logs when the
 * account is null.
 */
package com.zennolio.game.sdk.connect;

import android.os.AsyncTask;
import android.util.Log;

import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.order.XXAccount;
import com.zennolio.game.sdk.order.XXLoginUtils;

public class XinxinLoginTask extends AsyncTask<Void, Void, XXAccount> {

	private final String BASE_LOGIN = "https://www.game-portal.example/test/user/loginServer";
	
	@Override
	protected void onPreExecute() {
		
	}

	@Override
	protected XXAccount doInBackground(Void... params) {
		// The user is read when the background work starts, not when the task is created.
		return XXLoginUtils.login(BASE_LOGIN, XXSDK.getInstance().getUser());
	}
	
	@Override
	protected void onPostExecute(XXAccount result) {
		// Runs on the UI thread after the request returns.
		onLoginGameSuccess(result);
	}
	
	// 登录游戏服后的回调，account为null表示登录失败
	public void onLoginGameSuccess(XXAccount account){
		if(account == null) {
			Log.i("xinxin", "登录游戏服失败");
			return;
		}
	}
}
