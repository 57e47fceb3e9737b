package com.zennolio.gamesdk.net.model;

/**
 * Holds a single key string from the response, null when missing.
 */
public class XxNewAppVersionInfo {
    private String key;

    public String getKey() {
        return key;
    }
}
