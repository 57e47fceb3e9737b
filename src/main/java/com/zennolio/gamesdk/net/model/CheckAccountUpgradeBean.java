package com.zennolio.gamesdk.net.model;

/**
 * Reads the integer state field of a response; a missing field leaves it at 0.
 */
public class CheckAccountUpgradeBean {
    private int state;

    public int getState() {
        return state;
    }
}
