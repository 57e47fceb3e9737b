/*
 * No-op pay plugin: pay ignores its parameters, and every method name is reported as supported.
 */
package com.zennolio.game.sdk.imp;

import com.zennolio.game.sdk.XXPay;
import com.zennolio.game.sdk.XXPayParams;

public class XXSimpleDefaultPay implements XXPay {

	@Override
	public void pay(XXPayParams data) {
	}

	@Override
	public boolean isSupportMethod(String method) {
		return true;
	}

}
