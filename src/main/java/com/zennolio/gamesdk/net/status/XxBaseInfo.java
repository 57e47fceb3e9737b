/*
 * Keeps SDK-wide configuration and session state in public static fields that other code reads and
 * writes directly; only the login result is volatile, so writes to it are seen by other threads.
 */
package com.zennolio.gamesdk.net.status;

import android.content.Context;
import android.content.res.Configuration;

import com.zennolio.gamesdk.net.model.LoginReturn;

public class XxBaseInfo {
	
	
	public static  String gVersion = "1.1.9";		//SDK 版本
	
	/**
	 * Starts as portrait until a caller overwrites it.
	 */
	public static int screenOrientation = Configuration.ORIENTATION_PORTRAIT;
	
	public static String gAppId = "";		//应用 ID
	public static String gAppKey = "";       //应用密钥
	public static Context gContext = null;		//上下文
	public static String gChannelId = null;		//渠道 ID  
	
	public static String gIMEI = "";		//IMEI
	
	public static String gIMSI = null ;		//IMSI
	
	public static  int  isHaveAccountUpgrade  = 0 ;			//是否有账号升级
	
	 // 成功登陆后存留的信息
	public  static volatile LoginReturn gSessionObj  = null;
}
