package com.zennolio.gamesdk.net.model;

/**
 * Holds one platform string read from the response's platform key.
 */
public class PaySwitchBean {
    private String platform;

    public String getPlatform() {
        return platform;
    }
}
