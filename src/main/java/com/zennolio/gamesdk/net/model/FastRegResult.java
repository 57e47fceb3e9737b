/*
 * Holder whose three string fields JsonUtility fills by name; keys that are absent leave their
 * fields null.
 */
package com.zennolio.gamesdk.net.model;

/**
 * 快速注册得到的账号、密码和会话
 */
public class FastRegResult {
    private String uname;
    private String pwd;
    private String sessionid;

    public String getUname() {
        return uname;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSessionid() {
        return sessionid;
    }
}
