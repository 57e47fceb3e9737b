/*
 * Turns the app's bundled configuration into SDK inputs: loadPluginInfo parses the plugin XML into
 * a map from numeric type to class name, getSDKParams wraps the developer properties, and
 * getMetaData returns the manifest meta-data. initPlugin later looks a type up in that map and
 * builds the class reflectively, passing the Activity that XXSDK.init stored. loadPluginInfo must
 * run first for any type to resolve, and the plugin receives null unless XXSDK.init has run.
 */
package com.zennolio.game.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Xml;

import com.zennolio.gamesdk.log.Log;
import com.zennolio.gamesdk.net.service.SystemService;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@SuppressLint("UseSparseArrays")
public class XXPluginFactory {

	private static XXPluginFactory instance;
	private final String TAG = getClass().toString();
	/**
	 * Filled only by loadPluginInfo; a repeated type keeps the last name parsed.
	 */
	private Map<Integer, String> supportedPlugins = new HashMap<Integer, String>();

	private XXPluginFactory() {
	}

	public static XXPluginFactory getInstance() {
		if (instance == null) {
			instance = new XXPluginFactory();
		}
		return instance;
	}

	public Bundle getMetaData(Context context) {
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			// A missing package or absent meta-data both yield an empty Bundle, so callers can use
			// containsKey without a null check.
			if (null != appInfo && null != appInfo.metaData) {
				return appInfo.metaData;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}

		return new Bundle();
	}

	public XXSDKParams getSDKParams(Context context) {
		Map<String, String> configs = XXSDKTools.getAssetPropConfig(context,
				"xinxin_developer_config.properties");
		return new XXSDKParams(configs);
	}

	/**
	 * Type 1 loads the user plugin class and type 2 the pay plugin, each as named in the XML. Any
	 * other type, or a type the XML doesn't name, leaves clazz null, and the catch below returns null.
	 */
	public Object initPlugin(int type) {
		Object plugin = null;

		Class<?> clazz = null;
		try {
			String name = supportedPlugins.get(type);
			if (type == 1 && name != null) { // 用户登录
				Log.i("xinxin", "================ Class.forName(" + name + ")");
				clazz = Class.forName(name);
				Log.i("xinxin", "================ add " + name + " u sdkuser");
				SystemService.getInstance().upInfoToServerThread(TAG,
						"add " + name + " u sdkuser");
			}else if (type == 2 && name != null) { // 支付
				Log.i("xinxin", "================ Class.forName(" + name + ")");
				clazz = Class.forName(name);
				Log.i("xinxin", "================ add " + name + " is sdkpay");
				SystemService.getInstance().upInfoToServerThread(TAG,
						"add " + name + " is sdkpay");
			}
		} catch (ClassNotFoundException e) {
			SystemService.getInstance().upErrorToServerThread(
					TAG,
					getClass() + ".initPlugin(initPPlugin(int type)):"
							+ e.getMessage().toString());
			e.printStackTrace();
			return plugin;
		}

		try {

			// The plugin class needs a constructor taking exactly one Activity; reflective
			// failures here are printed and leave plugin null.
			plugin = clazz
					.getDeclaredConstructor(Activity.class)
					.newInstance(
							XXSDK.getInstance().getContext());

		} catch (Exception e) {
			e.printStackTrace();
		}

		return plugin;

	}

	public void loadPluginInfo(Context context) throws FileNotFoundException {

		String xmlPlugins = XXSDKTools.getAssetConfigs(context,
				"xinxin_plugin_config.xml");

		// Null from the asset reader skips parsing and leaves the map unchanged.
		if (xmlPlugins != null) {

			XmlPullParser parser = Xml.newPullParser();

			try {
				parser.setInput(new StringReader(xmlPlugins));

				int eventType = parser.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {

					case XmlPullParser.START_DOCUMENT:
						break;

					case XmlPullParser.START_TAG:

						String tag = parser.getName();

						if ("plugin".equals(tag)) {

							// Attributes are read by position, not name: the first must be the
							// class name and the second the type, e.g. <plugin name="a.B"
							// type="2"/> maps 2 to a.B. A non-numeric type throws
							// NumberFormatException, which the catches below do not handle.
							String name = parser.getAttributeValue(0); // 获取Plugin中name属性值
							int type = Integer
									.parseInt(parser.getAttributeValue(1)); // 获取Plugin中type属性值
							supportedPlugins.put(type, name);

						}
						break;

					case XmlPullParser.END_TAG:
						break;

					default:
						break;
					}
					eventType = parser.next();
				}
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

}
