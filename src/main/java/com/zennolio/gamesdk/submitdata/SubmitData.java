/*
 * Reports a game role event to a fixed endpoint with two POSTs through XxHttpUtils. The event
 * carries type, server, role, level and currency amount. The first POST sends only those fields
 * plus the logged-in SDK user id. The second adds app, channel, agent and site ids, a seconds
 * timestamp with an MD5 sign, the IMEI and the device model. Both requests are built and started
 * on every call, and their results are not checked here.
 */
package com.zennolio.gamesdk.submitdata;

import android.util.Log;

import com.zennolio.game.sdk.XXSDK;
import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.net.http.XxHttpUtils;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.net.utilss.MD5;
import com.zennolio.gamesdk.utils.SystemUtil;

public class SubmitData {
	public static void submit(final String dataType, final String serverID, final String serverName, final String userId, final String roleID,
								 final String roleName, final String roleLevel, final String moneyNum) {
		Log.i("xinxin", "SubmitData");
		// Stays 0 when XXSDK has no user; it is sent as "uname" in both requests, e.g. "0" before
		// login, while the caller's userId goes as "userid".
		int localUserid = 0;
		if (XXSDK.getInstance().getUser() != null) {
			localUserid = XXSDK.getInstance().getUser().getUserID();
		}
		XxHttpUtils.getInstance().post()
				.url("http://poster.gamesdk.example/face/andUserInfo.php")
				.addParams("dataType", dataType)
				.addParams("serverID", serverID)
				.addParams("serverName", serverName)
				.addParams("userid", userId)
				.addParams("roleID", roleID)
				.addParams("roleName", roleName)
				.addParams("roleLevel", roleLevel)
				.addParams("moneyNum", moneyNum)
				.addParams("uname", localUserid + "")
				.build().execute();
		// Whole seconds. The sign is the MD5 of gAppId followed directly by this number, e.g.
		// appid "12" and time 1000 hash "121000".
		long time = System.currentTimeMillis() / 1000;
		XxHttpUtils.getInstance().post()
				.url("http://poster.gamesdk.example/face/andUserInfo.php")
				.addParams("appid",XxBaseInfo.gAppId)
				.addParams("mtype",XxBaseInfo.gChannelId)
				.addParams("agent_id", CommonFunctionUtils.getAgentId(XxBaseInfo.gContext))
				.addParams("site_id", CommonFunctionUtils.getSiteId(XxBaseInfo.gContext))
				.addParams("userid", userId)
				.addParams("dataType", dataType)
				.addParams("serverID", serverID)
				.addParams("serverName", serverName)
				.addParams("roleID", roleID)
				.addParams("roleName", roleName)
				.addParams("roleLevel", roleLevel)
				.addParams("moneyNum", moneyNum)
				.addParams("time",time+"")
				.addParams("sign", MD5.getMD5String(XxBaseInfo.gAppId+time))
				.addParams("imei",XxBaseInfo.gIMEI)
				.addParams("uname", localUserid + "")
				.addParams("model", SystemUtil.getSystemModel())
				.build().execute();
	}
}
