package com.zennolio.gamesdk.net.model;

public class ChackAccountUpgradeBean {
    private int state;

    public int getState() {
        return state;
    }
}
