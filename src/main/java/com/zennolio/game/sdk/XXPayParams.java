/*
 * A mutable bean whose price defaults to 0 and whose strings stay null until set; the setters
 * store values as given with no checks, and the discount is kept by reference.
 */
package com.zennolio.game.sdk;

import com.zennolio.game.sdk.order.DisCount;

/**
 * What the game pays for; the order ID, extension and discount come from the order server.
 */
public class XXPayParams {

    /**
     * An int, unlike PayInfo's float price; this class fixes no unit for it.
     */
    private int price;
    private String serverId;
    private String serverName;
    private String roleName;
    private String productDesc;
    /**
     * Null until the order server's answer is copied in, so pay code that reads it earlier sees
     * null.
     */
    private String orderID;
    /**
     * Opaque text, passed along as received.
     */
    private String extension;
    /**
     * A reference to a DisCount object; null when no discount was set.
     */
    private DisCount discount;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public DisCount getDiscount() {
        return discount;
    }

    public void setDiscount(DisCount discount) {
        this.discount = discount;
    }
}
