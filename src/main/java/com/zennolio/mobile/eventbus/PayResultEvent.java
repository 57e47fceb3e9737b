/*
 * Immutable event carrying a payment result code and a message, set once in the constructor and
 * read through getters.
 */
package com.zennolio.mobile.eventbus;

/**
 * 支付结果事件，由 EventBus 发给支付界面
 */
public class PayResultEvent {
    private int payCode;
    private String msg;

    public PayResultEvent(int payCode, String msg) {
        this.payCode = payCode;
        this.msg = msg;
    }

    public int getPayCode() {
        return payCode;
    }

    public String getMsg() {
        return msg;
    }
}
