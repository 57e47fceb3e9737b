package cn.mibetia.superh5sdk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

    public static File getDiskCacheDir(Context context) {
		return StorageUtils.isExternalStorageMounted() ? Environment.getExternalStorageDirectory() : context
				.getCacheDir();
	}



	/**
	 * Returns whether external storage is mounted.
	 */
	public static boolean isExternalStorageMounted() {
		if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}
}
