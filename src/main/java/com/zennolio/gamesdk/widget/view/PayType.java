/*
 * Bean for the payment-mode switch reply: a single pay_do string with a getter and setter.
 */
package com.zennolio.gamesdk.widget.view;

/**
 * 支付宝支付方式开关的返回：pay_do 为 alipay_aop（SDK 支付）或 ali_wap（网页支付）
 */
public class PayType {
    private String pay_do;

    public String getPay_do() {
        return pay_do;
    }

    public void setPay_do(String pay_do) {
        this.pay_do = pay_do;
    }
}
