/*
 * Read-only login response from another account system: a ret code plus user ids, names, a token
 * and an extension string. Field names must match the JSON keys exactly, since JsonUtility maps by
 * name.
 */
package com.zennolio.gamesdk.net.model;

public class ThirdLoginBean {
    private int ret;
    private String userID;
    private String thirdUserID;
    private String username;
    private String thirdUsername;
    private String token;
    private String extension;

    public int getRet() {
        return ret;
    }

    public String getUserID() {
        return userID;
    }

    public String getThirdUserID() {
        return thirdUserID;
    }

    public String getUsername() {
        return username;
    }

    public String getThirdUsername() {
        return thirdUsername;
    }

    public String getToken() {
        return token;
    }

    public String getExtension() {
        return extension;
    }
}
