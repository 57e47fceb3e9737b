/*
 * Carries the game's app id, sign key, packet id and debug mode into SuperPlatform.init; the game
 * leaves the untyped object slot null, and the SDK fills it afterwards.
 */
package cn.mibetia.supersdk.open;

/** The game's init settings; after init it also holds the server's init response (getObject). */
public class InitInfo {
	private String appId;
	private String signKey;
	private String packetid;
	/**
	 * An int flag that is 0 until set; no value is checked here.
	 */
	private int debugMode;
	private Object object;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getSignKey() {
		return signKey;
	}

	public void setSignKey(String signKey) {
		this.signKey = signKey;
	}

	public String getPacketid() {
		return packetid;
	}

	public void setPacketid(String packetid) {
		this.packetid = packetid;
	}

	public int getDebugMode() {
		return debugMode;
	}

	public void setDebugMode(int debugMode) {
		this.debugMode = debugMode;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}
}
