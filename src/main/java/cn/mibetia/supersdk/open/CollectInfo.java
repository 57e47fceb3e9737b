/*
 * Holds one role event as plain mutable fields that the game fills and passes to
 * SuperPlatform.collectData, which forwards it unchanged to the SDK core. The seven-argument
 * constructor sets every field except extraParams, which stays null until setExtraParams is
 * called. The no-argument constructor leaves dataType at 0, which is neither of the codes
 * SuperCollectRoleData produces.
 */
package cn.mibetia.supersdk.open;

import java.util.Map;

/** A role record the game reports through collectData; dataType as SuperCollectRoleData gives it. */
public class CollectInfo {
	/**
	 * Meant to hold SuperCollectRoleData.getCollectRoleDataType's result, 1 or 2; nothing here
	 * checks the value.
	 */
	private int dataType;
	private String serverid;
	private String serverName;
	private String roleId;
	private String rolename;
	private int roleLevel;
	private String extend;
	private Map<String, String> extraParams;

	public CollectInfo() {
	}

	public CollectInfo(int dataType, String serverid, String serverName, String roleId, String rolename,
			int roleLevel, String extend) {
		this.dataType = dataType;
		this.serverid = serverid;
		this.serverName = serverName;
		this.roleId = roleId;
		this.rolename = rolename;
		this.roleLevel = roleLevel;
		this.extend = extend;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public String getServerid() {
		return serverid;
	}

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServername(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleid(String roleId) {
		this.roleId = roleId;
	}

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public int getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	public Map<String, String> getExtraParams() {
		return extraParams;
	}

	/**
	 * Keeps the given map itself, so later changes the caller makes to it show through this
	 * record.
	 */
	public void setExtraParams(Map<String, String> extraParams) {
		this.extraParams = extraParams;
	}
}
