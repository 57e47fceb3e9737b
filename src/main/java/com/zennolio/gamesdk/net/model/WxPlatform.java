package com.zennolio.gamesdk.net.model;

/**
 * Response holder with a single platform string, null if absent.
 */
public class WxPlatform {
    private String platform;

    public String getPlatform() {
        return platform;
    }
}
