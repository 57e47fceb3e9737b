/*
 * Mutable record for a saved login, built through setters. s can be written, but it has no getter
 * here, so only u and p are read back.
 */
package com.zennolio.gamesdk.net.model;

/**
 * 保存的账号(u)、密码(p)、是否记住密码(s)
 */
public class LoginInfo {
    private String u;
    private String p;
    private boolean s;

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setS(boolean s) {
        this.s = s;
    }
}
