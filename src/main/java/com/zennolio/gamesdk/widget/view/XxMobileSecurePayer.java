/*
 * Runs an Alipay payment on a new thread because payV2 blocks until the user finishes. The outcome
 * is reported through both XXSDK.onResult and an EventBus PayResultEvent, each with the same code
 * and text. pay always returns true at once, before any result exists.
 */
package com.zennolio.gamesdk.widget.view;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.mobile.eventbus.PayResultEvent;
import de.greenrobot.event.EventBus;

import java.util.Map;

public class XxMobileSecurePayer {

	PayTask alipay = null;
	Activity mActivity = null;

	public boolean pay(final String strOrderInfo,
			final Activity activity) {

			mActivity = activity;
			alipay = new PayTask(mActivity);
			
			Thread payThread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {

						Map<String, String> result = alipay.payV2(strOrderInfo, true);
						XxPayResult payResult = new XxPayResult(result);
						String resultStatus = payResult.getResultStatus();
						// 9000: success, 6001: cancelled by user
						if (TextUtils.equals(resultStatus, "9000")) {
								// The codes are 10 for success, 33 for cancel and 11 for any other
								// status. Both notifications fire on the pay thread, not the UI
								// thread.
								XXSDK.getInstance().onResult(
										10, "pay success");
							EventBus.getDefault().post(new PayResultEvent(10, "pay success"));
						} else if (TextUtils.equals(resultStatus, "6001")) {
							XXSDK.getInstance().onResult(
									33, "pay cancel");
							EventBus.getDefault().post(new PayResultEvent(33, "pay cancel"));
							
						}else{
							XXSDK.getInstance().onResult(
									11, "pay fail");	
							EventBus.getDefault().post(new PayResultEvent(11, "pay fail"));
						}
					} catch (Exception e) {
						// A thrown exception is reported with the same failure code, 11.
						e.printStackTrace();
						XXSDK.getInstance().onResult(11, "pay fail");	
						EventBus.getDefault().post(new PayResultEvent(11, "pay fail"));
					}
				}
			});

			payThread.start();

		return true;
	}
}
