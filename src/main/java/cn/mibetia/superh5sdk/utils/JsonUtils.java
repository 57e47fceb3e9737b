/*
 * Reads values out of org.json objects with silent defaults and converts JSON trees into plain
 * Java maps and lists. getString, getInt, getLong and getFloat swallow every error and return null
 * or zero. parseStringMap flattens a single level into string pairs. parseObject and parseArray
 * call each other recursively, turning nested objects into HashMaps and arrays into lists of maps,
 * with leaf keys and string values passed through StringUtil.removeWhitespace.
 */
package cn.mibetia.superh5sdk.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

	/**
	 * 获取字符串值，取值失败时返回null。
	 * @param object
	 * @param key
	 * @return
	 */
	public static String getString(JSONObject object,String key) {
		String value = null;
		try {
			// A missing key or a null object throws here and is swallowed, so a null result covers
			// both cases.
			value = object.getString(key);
		} catch (Exception e) {
			//
		}
		return value;
	}

	public static HashMap<String, String> parseStringMap(String arg) {
		// On malformed JSON the exception is printed and the map is returned holding whatever
		// entries were added before the failure, often none.
		HashMap<String, String> returnMap = new HashMap<String, String>();
		try {
			JSONObject jsonObject = new JSONObject(arg);
			Iterator<String> iterator = jsonObject.keys();
			String key = null;
			String value = null;
			while (iterator.hasNext()) {
				key = String.valueOf(iterator.next());
				value = jsonObject.getString(key);
				returnMap.put(key, value);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return returnMap;
	}
	
	public static int getInt(JSONObject object, String key) {
		int value = 0;
		try {
			String string = object.getString(key);
			// The value is read as a string and then parsed, so any failure leaves the default 0,
			// including fractional text like "3.5". Callers cannot tell this 0 apart from a stored
			// 0.
			value = Integer.parseInt(string);
		} catch (Exception e) {
		}
		return value;
	}
	
	public static long getLong(JSONObject object, String key) {
		long value = 0;
		try {
			String string = object.getString(key);
			value = Long.parseLong(string);
		} catch (Exception e) {
		}
		return value;
	}
	
	public static float getFloat(JSONObject object, String key) {
		float value = 0;
		try {
			String string = object.getString(key);
			value = Float.parseFloat(string);
		} catch (Exception e) {
		}
		return value;
	}
	
	public static void putValue(String key,Object value,Map<String, Object> target){
		key = StringUtil.removeWhitespace(key);
		if(value instanceof String){
			value = StringUtil.removeWhitespace((String)value);
		}
		target.put(key, value);
	}
	

	

	public static void parseArray(JSONArray jArray,List<Map<String, Object>> list,String... subname) {
		try {
			for (int i = 0; i < jArray.length(); i++) {
				// Only object elements are kept, and strings, numbers and nested arrays are
				// skipped, so list positions may not match array positions.
				if (jArray.get(i) instanceof JSONObject) {
					Map<String, Object> child = new HashMap<String, Object>();
					parseObject((JSONObject) jArray.get(i), child);
					list.add(child);
				} 
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void parseObject(JSONObject jsonObject,
			Map<String, Object> map) {
		try {
			Iterator<String> keys = jsonObject.keys();
			while (keys.hasNext()) {
				// The trimmed key is used both to look the value up and as the map key.
				String key = keys.next().trim();
				if (jsonObject.get(key) instanceof JSONObject) {
					Map<String, Object> child = new HashMap<String, Object>();
					parseObject((JSONObject) jsonObject.get(key), child);
					map.put(key, child);
				} else if (jsonObject.get(key) instanceof JSONArray) {
					List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
					parseArray((JSONArray) jsonObject.get(key), list);
					map.put(key, list);
				} else {
					// Leaf values such as strings, numbers, booleans and JSONObject.NULL go
					// through putValue, which changes the key and String values only.
					putValue(key, jsonObject.get(key), map);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
