package com.zennolio.gamesdk.pay;

/**
 * 支付插件回调的基类型
 */
public interface BaseCallback {
}
