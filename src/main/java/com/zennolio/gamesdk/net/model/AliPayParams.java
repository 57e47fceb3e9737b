/*
 * JsonUtility fills data from the response's data key as a string.
 */
package com.zennolio.gamesdk.net.model;

/**
 * data 为支付宝订单信息
 */
public class AliPayParams {
    private String data;

    public String getData() {
        return data;
    }
}
