/*
 * Carries the order ID, extension and discount that XXOrderUtils builds from the order server's
 * reply.
 */
package com.zennolio.game.sdk.order;

/**
 * An order created by the order server: its ID, the extension it hands back, and the discount.
 */
public class XXOrder {

    private final String order;
    private final String extension;
    /**
     * Null when the reply had no discount object.
     */
    private final DisCount discount;

    public XXOrder(String order, String extension, DisCount discount) {
        this.order = order;
        this.extension = extension;
        this.discount = discount;
    }

    public String getOrder() {
        return order;
    }

    public String getExtension() {
        return extension;
    }

    public DisCount getDiscount() {
        return discount;
    }
}
