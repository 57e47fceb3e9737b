/*
 * Login response mapped field by field from JSON, including a nested Sm_s object built from the
 * sm_s key. ret and uid also have setters, so callers can change them after parsing. The Sm_s
 * fields default to 0, and sm_s itself stays null when the key is absent or null.
 */
package com.zennolio.gamesdk.net.model;

/**
 * 登录结果，sm_s 为实名认证开关
 */
public class LoginReturn {
    private int ret;
    private String uid;
    private String uname;
    private String sessionid;
    private String fcm;
    private Sm_s sm_s;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getFcm() {
        return fcm;
    }

    public Sm_s getSm_s() {
        return sm_s;
    }

    public static class Sm_s {
        private int ys_0001;
        private int login;

        public int getYs_0001() {
            return ys_0001;
        }

        public int getLogin() {
            return login;
        }
    }
}
