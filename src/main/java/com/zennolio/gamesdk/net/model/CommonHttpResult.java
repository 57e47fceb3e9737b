package com.zennolio.gamesdk.net.model;

/**
 * General response fields: message text plus two integer flags, each 0 when the server leaves it
 * out.
 */
public class CommonHttpResult {
    private String msg;
    private int is_report;
    private int tou_tiao_money;

    public String getMsg() {
        return msg;
    }

    public int getIs_report() {
        return is_report;
    }

    public int getTou_tiao_money() {
        return tou_tiao_money;
    }
}
