/*
 * A plain string holder that the SDK fills after a login and hands to SuperLoginListener, both on
 * login success and on an account switch; every field is null until set, and nothing here
 * validates them.
 */
package cn.mibetia.supersdk.open;

/** The logged-in account handed to the game. */
public class SuperLogin {
	private String openid;
	private String areaId;
	private String sign;
	private String token;

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
