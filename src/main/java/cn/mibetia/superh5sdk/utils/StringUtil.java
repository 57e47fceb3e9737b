package cn.mibetia.superh5sdk.utils;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtil {

	private static Random random = new Random();
	/**
	 * Digits appear twice in this table, so a given digit is drawn twice as often as a given
	 * letter.
	 */
	private static char[] randomChars = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"
			.toCharArray();

	/**
	 * 生成随机字符串，包括数字和大小写字母
	 * @param len
	 *            生成字符串的长度
	 */

	public static String randomString(int len) {
		// A zero or negative length returns null, not an empty string.
		if (len < 1) {
			return null;
		}
		char[] buf = new char[len];
		for (int i = 0; i < buf.length; i++) {
			buf[i] = randomChars[random.nextInt(randomChars.length)];
		}
		return new String(buf);
	}

	/**
	 * 格式化给定的字节数为M或者K的格式
	 * @param size
	 *            字节数
	 * @return M或K为单位的字符串
	 */

	public static String formatSize(long size) {
		String sizeStr = "";
		// Below 1M (1048576 bytes) the result is in K, otherwise in M, rounded to one decimal: 512
		// gives "0.5K", 50000 gives "48.8K", 5242880 gives "5.0M".
		if (size < 1024 * 1024) {
			sizeStr = String.valueOf(Math.round(((float) size / (1024F))
					* 10F) / 10F)
					+ "K";
		} else {
			sizeStr = String.valueOf(Math
					.round((((float) size / (1024F)) / (1024F)) * 10F) / 10F)
					+ "M";
		}
		return sizeStr;
	}

	/**
	 * 判读字符串是否为空或者""
	 * @param str
	 *            字符串
	 * @return true 为空或者"", false 不为空或不为""
	 */

	public static boolean isEmpty(String str) {
		return (str == null || str.length() == 0 || "".equals(str));
	}

	/**
	 * 判断字符串是否为空或者只包含空格
	 * @param str
	 *            字符串
	 * @return true 为空或者只包含空格, false 不为空或不只包含空格
	 */
	public static boolean isBlank(String str) {
		// trim drops every char up to U+0020, so tabs and newlines also count as blank.
		return (str == null || str.trim().length() == 0);
	}

	/**
	 * 移除字符串中的空格
	 * @param srcString
	 */
	
	public static String removeWhitespace(String srcString) {
		String destString = "";

		if (null != srcString) {
			// \s already covers tab, CR and LF; the zero-length matches of \s* remove nothing.
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(srcString);
			destString = m.replaceAll("");
		}
		return destString;
	}

	public static int parseInt(String str) {
		int result = 0;
		try {
			// Null, non-numeric and out-of-range input all return 0, the same as "0".
			result = Integer.parseInt(str);
		} catch (NumberFormatException e) {
		}

		return result;
	}

	public static long parseLong(String str) {
		long result = 0;
		try {
			result = Long.parseLong(str);
		} catch (NumberFormatException e) {
		}

		return result;
	}

	/**
	 * 生成随机的英文字符，数字符
	 */
	public static String randomChar() {
		// Each branch runs about half the time; rounding makes 0, 9, 'a' and 'z' half as likely as
		// the other values.
		long m = Math.round(Math.random() * 1);
		if (m != 0) {
			return String.valueOf(Math.round(Math.random() * 9));
		} else {
			return String.valueOf((char) Math.round(Math.random() * 25 + 97));
		}
	}

}
