/*
 * Computes the MD5 digest of a string and renders it as 32 lower-case hex characters.
 */
package cn.mibetia.superh5sdk.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密工具
 */
public class Md5Utils {

	public String text;

	public static void main(String[] args) {
		System.out.println(Md5Utils.md5("test|sffd|sfsdf|11654646|sfesdf3KfdKKKJ"));
	}

	/**
	 * lower-case hex MD5 digest, empty string if MD5 is unavailable
	 * 
	 * @return
	 */
	public static String md5(String str) {
		MessageDigest messageDigest;
		String resultStr = "";
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			// Uses the platform default charset, so non-ASCII input can hash differently under
			// different defaults; a null str throws an uncaught NullPointerException.
			messageDigest.update(str.getBytes());
			byte[] result = messageDigest.digest();
			StringBuffer stringBuffer = new StringBuffer("");
			for (int i = 0; i < result.length; i++) {
				int val = result[i];
				// Adding 256 makes the signed byte unsigned, e.g. -1 becomes 255 (ff), and values
				// under 16 get a leading 0, e.g. 5 becomes 05, so every byte gives two digits.
				if (val < 0)
					val += 256;
				if (val < 16)
					stringBuffer.append("0");

				stringBuffer.append(Integer.toHexString(val));
			}
			resultStr = stringBuffer.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return resultStr;
	}

}
