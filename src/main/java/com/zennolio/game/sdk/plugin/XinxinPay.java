/*
 * Lazily created singleton that forwards payment requests to the pay plugin it gets from the
 * plugin factory. init must run first, because before it isSupport returns false and pay does
 * nothing.
 */
package com.zennolio.game.sdk.plugin;

import android.util.Log;

import com.zennolio.game.sdk.XXPay;
import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXPluginFactory;
import com.zennolio.game.sdk.imp.XXSimpleDefaultPay;

public class XinxinPay {
	private static XinxinPay instance;

	public static XinxinPay getInstance() {
		if (instance == null) {
			instance = new XinxinPay();
		}
		return instance;
	}
	private XXPay payPlugin;
	private XinxinPay() {
	}

	public void init() {
		// plugin type 2 is the pay plugin
		payPlugin = (XXPay) XXPluginFactory.getInstance().initPlugin(2);
		// Without a pay plugin from the factory, the no-op fallback keeps payPlugin non-null, so
		// isSupport then answers true for every method.
		if (payPlugin == null) {
			payPlugin = new XXSimpleDefaultPay();
		}
	}

	public boolean isSupport(String method) {
		return payPlugin != null && payPlugin.isSupportMethod(method);
	}
	public void pay(XXPayParams data) {
		if (payPlugin != null) {
			Log.i("xinxin", "第三方  pay ");
			payPlugin.pay(data);
		}
	}

}
