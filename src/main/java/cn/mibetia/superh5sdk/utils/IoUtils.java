/*
 * Closes any number of resources, skipping nulls and swallowing each exception so that every later
 * one still gets closed.
 */
package cn.mibetia.superh5sdk.utils;

import java.io.Closeable;

public class IoUtils {

	public static void closeQuietly(Closeable... closeables) {
		for (Closeable c : closeables) {
			if (c == null) {
				continue;
			}
			try {
				c.close();
			} catch (Exception e) {
				// ignored
			}
		}
	}
}
