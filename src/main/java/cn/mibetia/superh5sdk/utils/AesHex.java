/*
 * Converts between bytes and hex text, and uses that to AES-encrypt strings to lower-case hex and
 * decrypt hex back to strings. The 16-character key is taken as its ASCII bytes, which makes a
 * 128-bit key. Both directions return null for a null or wrong-length key. decrypt turns every
 * other failure into null after printing it, while encrypt lets cipher errors propagate.
 */
package cn.mibetia.superh5sdk.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesHex {

	/**
	 * Manual check that decrypts a fixed hex string with a fixed key and prints the result, or
	 * prints null on failure.
	 */
	public static void main(String[] args) throws Exception {
		String text = AesHex.decrypt(
				"db736effd7d891e8d65b1b3f8c017ee4e0396614c541b5d6a3a9cf6bb62eac84de34ef9f724f4885a3bb7398dd95331705a5cdd73e1879c91f977a594c703c5fc6074267125d4dd570d5041804fcd3bf4efa24b087714fa34e45faac5dd4400246ecbb763607fe3ebb7eca068eef899749b326244eb7ab62cb679d5873f8dedac7c0bfebdb26bee231238e1115138c51dda7f59c42a8511809f4a68461e8fae7",
				"cwQ52wanEJkW56Xc");
		System.out.println(text);
	}

	/**
	 * bytes to upper-case hex string
	 * 
	 * @param b
	 * @return
	 */
	public static String bytesToHex(byte[] b) {
		String hexString = "";
		for (int i = 0; i < b.length; i++) {
			// Masking with 0xFF treats the byte as unsigned, so -1 becomes 255 and prints as ff
			// instead of a sign-extended value; a single digit such as a for 10 is padded to 0a
			// below.
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			hexString = hexString + hex;
		}
		return hexString.toUpperCase();
	}

	/**
	 * hex string to bytes, null if input is null or of odd length
	 * 
	 * @param keyString
	 * @return
	 */
	public static byte[] hexToBytes(String keyString) {
		if (keyString == null)
			return null;
		int len = keyString.length();
		if (len % 2 == 1)
			return null;
		byte[] result = new byte[len / 2];

		// Each pair of characters is parsed in base 16 and narrowed to a byte, e.g. "0aff" gives
		// 0x0a and (byte)255 = -1; either letter case is accepted, and a non-hex pair throws
		// NumberFormatException.
		for (int i = 0; i != len / 2; i++) {
			int end = i * 2 + 2;
			result[i] = (byte) Integer.parseInt(
					keyString.substring(i * 2, end), 16);
		}
		return result;
	}

	// 解密
	public static String decrypt(String sSrc, String sKey) throws Exception {
		try {
			if (sKey == null) {
				System.out.print("Key为空null");
				return null;
			}
			// 判断Key是否为16位
			if (sKey.length() != 16) {
				System.out.print("Key长度不是16位");
				return null;
			}
			byte[] raw = sKey.getBytes("ASCII");
			SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
			// Plain "AES" leaves mode and padding to the provider default, so encrypt and decrypt
			// interoperate only on providers with the same default.
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			// A null or odd-length sSrc yields null here; doFinal then throws and the inner catch
			// returns null.
			byte[] encrypted = hexToBytes(sSrc);
			try {
				byte[] original = cipher.doFinal(encrypted);
				// Decoded with the platform default charset, which matches the getBytes() in
				// encrypt only when both sides share that default.
				return new String(original);
			} catch (Exception e) {
				System.out.println(e.toString());
				return null;
			}
		} catch (Exception ex) {
			System.out.println(ex.toString());
			return null;
		}
	}

	// 加密
	public static String encrypt(String sSrc, String sKey) throws Exception {
		if (sKey == null) {
			System.out.print("Key为空null");
			return null;
		}
		// 判断Key是否为16位
		if (sKey.length() != 16) {
			System.out.print("Key长度不是16位");
			return null;
		}
		byte[] raw = sKey.getBytes("ASCII");
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

		byte[] encrypted = cipher.doFinal(sSrc.getBytes());
		// Lower-case output still decodes with hexToBytes, because it reads either case.
		return bytesToHex(encrypted).toLowerCase();
	}

}
