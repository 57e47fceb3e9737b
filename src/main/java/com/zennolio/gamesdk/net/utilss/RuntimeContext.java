/*
 * Routes debug and info logging through an injected DebuggerAble sink. Messages are silently
 * dropped unless both setDebug(true) and setDebugger with a non-null sink have been called, in
 * either order.
 */
package com.zennolio.gamesdk.net.utilss;

public class RuntimeContext {
	public final static String    TANWAN_LOG_TAG  = "xinxinSDK";
	private static DebuggerAble   g_debugger      = null;
	
	private static boolean        g_isDebug       = false;

	public static void setDebugger(DebuggerAble debugger_) {
		g_debugger = debugger_;
	}
	
	public static DebuggerAble getDebugger() {
		return g_debugger;
	}
	
	public static void setDebug(boolean isDebug) {
		g_isDebug = isDebug;
	}
	
	public static void writeDebugMsg(String tag_, String msg_) {
		if(g_isDebug && g_debugger != null) {
			g_debugger.writeDebugMsg(tag_, msg_);
		}
	}

	public static void writeInfoMsg(String tag_, String msg_) {
		if(g_isDebug && g_debugger != null) {
			g_debugger.writeInfoMsg(tag_, msg_);
		}
	}
}
