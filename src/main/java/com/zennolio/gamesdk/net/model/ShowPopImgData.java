package com.zennolio.gamesdk.net.model;

/**
 * Reads show as an integer flag and url as a string.
 */
public class ShowPopImgData {
    private int show;
    private String url;

    public int getShow() {
        return show;
    }

    public String getUrl() {
        return url;
    }
}
