/*
 * Wraps the raw result map of a payment call and keeps only its resultStatus entry; a null map
 * leaves the status null.
 */
package com.zennolio.gamesdk.widget.view;

import java.util.Map;

/**
 * 支付宝 payV2 的返回结果，resultStatus 为支付状态码
 */
public class XxPayResult {
    private String resultStatus;

    public XxPayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
