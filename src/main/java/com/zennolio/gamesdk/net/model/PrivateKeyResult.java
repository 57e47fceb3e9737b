package com.zennolio.gamesdk.net.model;

/**
 * Holds the pri_k2 string from a response, read by that exact key.
 */
public class PrivateKeyResult {
    private String pri_k2;

    public String getPri_k2() {
        return pri_k2;
    }
}
