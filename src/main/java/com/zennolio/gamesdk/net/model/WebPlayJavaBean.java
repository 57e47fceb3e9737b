/*
 * JsonUtility fills data from the response's data key as a string.
 */
package com.zennolio.gamesdk.net.model;

/**
 * data 为支付页地址
 */
public class WebPlayJavaBean {
    private String data;

    public String getData() {
        return data;
    }
}
