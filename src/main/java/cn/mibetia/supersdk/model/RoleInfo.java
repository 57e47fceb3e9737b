/*
 * Carries a game role's identity and profile values: id, title, VIP level, extra data, server
 * name, guild, balance, creation time and bind type. The full constructor is the only shown code
 * that assigns the Java fields. Every getter and setter forwards to the native helper with a tag
 * from 1068 to 1080.
 */
package cn.mibetia.supersdk.model;

import com.bangcle.andJni.JniLib1526443865;

public class RoleInfo {
	private String roleId;
	private String roleTitle;
	private String vipLevel;
	private String extraData;
	private String serverName;

	/**
	 * 角色所属公会
	 */
	private String guildName;
	/**
	 * 角色游戏币余额
	 */
	private String balance;
	private String createTime;

	/**
	 * Leaves every field null.
	 */
	public RoleInfo() {

	}

	/**
	 * Apart from bindType, all parameters are Strings, so passing them in the wrong positions
	 * compiles without error. Note that vipLevel comes after roleTitle here, while the assignments
	 * below use a different order. The createtime argument is stored in createTime.
	 */
	public RoleInfo(SuperRoleBindType bindType, String roleId, String roleTitle, String vipLevel, String extraData, String serverName, String guildName,
			String balance, String createtime) {
		super();
		this.bindType = bindType;
		this.roleId = roleId;
		this.serverName = serverName;
		this.roleTitle = roleTitle;
		this.extraData = extraData;
		this.guildName = guildName;
		this.balance = balance;
		this.vipLevel = vipLevel;
		this.createTime = createtime;
	}

	public void setRoleId(String roleId) {
		JniLib1526443865.cV(new Object[]{this, roleId, 1068});
	}

	public void setBindType(SuperRoleBindType bindType) {
		JniLib1526443865.cV(new Object[]{this, bindType, 1069});
	}

	public String getRoleId() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1070});
	}

	public String getServerName() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1071});
	}

	public String getRoleTitle() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1072});
	}

	public String getExtraData() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1073});
	}

	public SuperRoleBindType getBindType() {
		return (SuperRoleBindType) JniLib1526443865.cL(new Object[]{this, 1074});
	}

	public String getVipLevel() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1075});
	}

	/**
	 * bindType is declared here, after the methods. It is set directly only by the full
	 * constructor.
	 */
	private SuperRoleBindType bindType;

	/**
	 * None of the fields in this class is named for role level, role name or server id. These
	 * values are reachable only through the native helper, under tags 1076 to 1080.
	 */
	public String getRoleLevel() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1076});
	}

	public String getRolename() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1077});
	}

	public String getServerid() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1078});
	}

	public void setRolename(String rolename) {
		JniLib1526443865.cV(new Object[]{this, rolename, 1079});
	}

	public void setServerid(String serverid) {
		JniLib1526443865.cV(new Object[]{this, serverid, 1080});
	}

}
