/*
 * Holds the discount fields parsed from the order server's reply; all three are fixed at
 * construction.
 */
package com.zennolio.game.sdk.order;

/**
 * The discount the order server grants an order (has_discount 1 when there is one).
 */
public class DisCount {

    /**
     * XXOrderUtils fills these with optInt and optString, so keys missing from the reply arrive as
     * 0 and as empty strings.
     */
    private final int has_discount;
    private final String discount_label;
    private final String after_discount_money;

    public DisCount(int has_discount, String discount_label, String after_discount_money) {
        this.has_discount = has_discount;
        this.discount_label = discount_label;
        this.after_discount_money = after_discount_money;
    }

    public int getHas_discount() {
        return has_discount;
    }

    public String getDiscount_label() {
        return discount_label;
    }

    public String getAfter_discount_money() {
        return after_discount_money;
    }
}
