/*
 * Callbacks for one payment: an intent from a web step, then success, cancel or failure messages,
 * or an order-info error.
 */
package com.zennolio.gamesdk.pay;

import android.content.Intent;

/**
 * 支付过程回调
 */
public interface XXPayCallback extends BaseCallback {
    void payWebGetDataCallback(Intent intent);

    void paySDKSuccess(String msg);

    void paySDKCancel(String msg);

    void paySDKFail(String msg);

    void payGetOrderInfoFailCallback(String errorMsg);
}
