/*
 * Picks the app's cache directory, preferring the app-specific external cache when external
 * storage is mounted and that directory is available, and otherwise using the internal cache.
 */
package cn.mibetia.superh5sdk.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    public static File getDiskCacheDir(Context context) {
		return StorageUtils.isExternalStorageMounted() && context.getExternalCacheDir() != null ? context
				.getExternalCacheDir() : context.getCacheDir();
	}



	/**
	 * Returns whether external storage is mounted.
	 */
	public static boolean isExternalStorageMounted() {
		// Only MEDIA_MOUNTED counts, so a read-only mount (MEDIA_MOUNTED_READ_ONLY) returns false.
		if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}
}
