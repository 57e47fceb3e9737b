/*
 * Static mutable fields shared by the whole process, with no synchronization; setAppId ignores its
 * Context and just assigns.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

/** The SDK's run-time settings, set by init and by ChannelBridge. */
public class SdkConfig {
	public static String appId;
	public static String signKey;
	public static String packetId;
	public static int debugMode;
	public static String channelClassName;
	/**
	 * 0 until set; SuperPlatform.getTpUid returns it as is.
	 */
	public static int thirdPartnerId;
	public static String channelSdkVersionCode;
	public static String channelSdkVersionName;
	public static String loginTimestamp;
	public static String downloadDir;

	public static void setAppId(Context context, String id) {
		appId = id;
	}
}
