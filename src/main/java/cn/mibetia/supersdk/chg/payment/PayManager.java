/*
 * Payment entry points for starting and stopping payment, paying with plain parameters, with an
 * amount or with an order number, checking that an Intent resolves, and reporting a result. Each
 * method packs its arguments into an Object array that ends in a fixed integer and passes it to
 * JniLib1526443865, so the work happens outside the Java shown here.
 */
package cn.mibetia.supersdk.chg.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.mibetia.supersdk.util.SdkLog;

import com.bangcle.andJni.JniLib1526443865;

public class PayManager {

	private static final String TAG = SdkLog.makeLogTag("SuperPayManager");

	public static void startPay() {
		JniLib1526443865.cV(new Object[]{470});
	}

	public static void stopPay() {
		JniLib1526443865.cV(new Object[]{471});
	}

	public static void pay(Activity activity, String proParams) {
		JniLib1526443865.cV(new Object[]{activity, proParams, 472});
	}

	public static void payWithAmount(Activity activity, String proParams, int amount) {
		JniLib1526443865.cV(new Object[]{activity, proParams, amount, 473});
	}

	public static void payWithOrder(Activity activity, String orderNo, String productName, String productDesc) {
		JniLib1526443865.cV(new Object[]{activity, orderNo, productName, productDesc, 474});
	}


	/**
	 * Private check that returns the boolean from JniLib1526443865.cZ for the given context and
	 * intent.
	 */
	private static boolean isIntentResolvable(Context context,
			Intent intent) {
		return JniLib1526443865.cZ(new Object[]{context, intent, 475});
	}

	public static void reportPayResult(String result) {
		JniLib1526443865.cV(new Object[]{result, 476});
	}
}
