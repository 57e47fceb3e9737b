/*
 * Wraps the channel's user plugin in one shared instance. init asks XXPluginFactory for the plugin
 * and keeps it, and login, logout, exit and submitExtraData forward to it. Until init has run, or
 * when the factory gives no plugin, every call is silently ignored.
 */
package com.zennolio.game.sdk.plugin;

import com.zennolio.game.sdk.XXPluginFactory;
import com.zennolio.game.sdk.XXUserAdapter;
import com.zennolio.game.sdk.XXUserExtraData;

/**
 * The user side of the channel plugin, the twin of XinxinPay.
 */
public class XinxinUser {
	private static XinxinUser instance;

	public static XinxinUser getInstance() {
		if (instance == null) {
			instance = new XinxinUser();
		}
		return instance;
	}
	/**
	 * Null before init and whenever the factory returns null.
	 */
	private XXUserAdapter userPlugin;
	private XinxinUser() {
	}

	public void init() {
		// plugin type 1 is the user plugin
		userPlugin = (XXUserAdapter) XXPluginFactory.getInstance().initPlugin(1);
	}

	/**
	 * Without a loaded plugin, no method is supported and the calls below are dropped.
	 */
	public boolean isSupport(String method) {
		return userPlugin != null && userPlugin.isSupportMethod(method);
	}

	public void login() {
		if (userPlugin != null) {
			userPlugin.login();
		}
	}

	public void logout() {
		if (userPlugin != null) {
			userPlugin.logout();
		}
	}

	public void exit() {
		if (userPlugin != null) {
			userPlugin.exit();
		}
	}

	public void submitExtraData(XXUserExtraData extraData) {
		if (userPlugin != null) {
			userPlugin.submitExtraData(extraData);
		}
	}
}
