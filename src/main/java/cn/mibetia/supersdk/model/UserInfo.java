/*
 * Carries only a username, which stays null until setUsername is called.
 */
package cn.mibetia.supersdk.model;

/** An account as the register screens show it. */
public class UserInfo {
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
