package com.zennolio.gamesdk.net.model;

/**
 * Fields of a created order: order id, notify address and partner id, each filled from the JSON
 * key of the same name.
 */
public class AlipayOrderResult {
    private String orderid;
    private String notify_url;
    private String partnerid;

    public String getOrderid() {
        return orderid;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getPartnerid() {
        return partnerid;
    }
}
