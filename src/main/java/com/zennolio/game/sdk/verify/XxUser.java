/*
 * Carries one user's identity: the numeric ID, name and token sent to the servers, the channel's
 * own ID and name, an extension string and a success flag. The three constructors fill growing
 * subsets of these fields. The seven-argument one delegates to the four-argument one and then adds
 * the channel fields.
 */
package com.zennolio.game.sdk.verify;

/**
 * The logged-in user: the XX user ID, name and session token, and for a channel login the
 * channel's own user ID and name.
 */
public class XxUser {

    private int userID;
    private String sdkUserID;
    private String username;
    private String sdkUsername;
    private String token;
    private String extension;
    /**
     * Set by every constructor; the one-argument form leaves userID at 0 and every string null.
     */
    private boolean suc;

    public XxUser(boolean suc) {
        this.suc = suc;
    }

    public XxUser(int userID, String username, String token, boolean suc) {
        this.userID = userID;
        this.username = username;
        this.token = token;
        this.suc = suc;
    }

    /**
     * Goes through the four-argument constructor first, so the ID, name, token and flag are set
     * the same way in both.
     */
    public XxUser(int userID, String sdkUserID, String username, String sdkUsername, String token,
                  String extension, boolean suc) {
        this(userID, username, token, suc);
        this.sdkUserID = sdkUserID;
        this.sdkUsername = sdkUsername;
        this.extension = extension;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getSdkUserID() {
        return sdkUserID;
    }

    public void setSdkUserID(String sdkUserID) {
        this.sdkUserID = sdkUserID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setSdkUsername(String sdkUsername) {
        this.sdkUsername = sdkUsername;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public boolean isSuc() {
        return suc;
    }

    public void setSuc(boolean suc) {
        this.suc = suc;
    }
}
