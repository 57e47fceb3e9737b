/*
 * A mutable bean the game fills and passes on; every field starts at 0 or null, and nothing here
 * checks dataType against the 0-to-5 range.
 */
package com.zennolio.game.sdk;

/**
 * The role data a game reports through XxAPI.submitExtendData (dataType 0 to 5).
 */
public class XXUserExtraData {

    /**
     * A plain int; out-of-range values are stored as given.
     */
    private int dataType;
    private String serverID;
    private String serverName;
    private String roleID;
    private String roleName;
    /**
     * Held as a string, like moneyNum and unlike CollectInfo's int roleLevel; any number parsing
     * is left to the receiver.
     */
    private String roleLevel;
    /**
     * Text, so formatting such as decimals passes through unchanged.
     */
    private String moneyNum;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }
}
