package com.zennolio.gamesdk.net.model;

public class PaySwtichBean {
    private String platform;

    public String getPlatform() {
        return platform;
    }
}
