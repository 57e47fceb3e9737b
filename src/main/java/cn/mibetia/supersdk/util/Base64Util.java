/*
 * Base64 helper. The encode, decode and main methods pass their arguments to JniLib1526443865. On
 * the Java side, the class builds a 256-entry lookup table that maps characters to 6-bit values.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1526443865;

public class Base64Util {
	private static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
	/**
	 * Indexed by char code. Entries stay -1 for any character outside A-Z, a-z, 0-9, '+' and '/',
	 * and '=' is one of them. For example, 'c' gives 99 + 26 - 97 = 28 and '5' gives 53 + 52 - 48
	 * = 57.
	 */
	private static byte[] decodeTable = new byte[256];
	static {
		for (int i = 0; i < 256; i++) {
			decodeTable[i] = -1;
		}
		for (int i = 'A'; i <= 'Z'; i++) {
			decodeTable[i] = (byte) (i - 'A');
		}
		for (int i = 'a'; i <= 'z'; i++) {
			decodeTable[i] = (byte) (i + 26 - 'a');
		}
		for (int i = '0'; i <= '9'; i++) {
			decodeTable[i] = (byte) (i + 52 - '0');
		}
		decodeTable['+'] = 62;
		decodeTable['/'] = 63;
	}

	public static void main(String[] args) throws Exception {
        JniLib1526443865.cV(new Object[]{args, 586});
    }

	public static byte[] decodeBase64(char[] cStr) {
        return (byte[]) JniLib1526443865.cL(new Object[]{cStr, 587});
    }

	public static char[] encodeBase64(byte[] binaryData) {
        return (char[]) JniLib1526443865.cL(new Object[]{binaryData, 588});
    }
}
