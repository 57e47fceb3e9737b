/*
 * Both fields are public and set directly by HttpUtility.request.
 */
package com.zennolio.gamesdk.net.net;

/**
 * 一次请求的结果：HTTP 状态码（连接失败为 -1）和返回内容。
 */
public class HttpCallResult {
    public int state = -1;
    public String result;
}
