/*
 * Picks a directory for files: external storage when its state is mounted read-write, otherwise
 * the app's private cache directory.
 */
package cn.mibetia.supersdk.channel.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtil
{
  public static File getStorageDir(Context context)
  {
    if (isSDCardExists()) {
      return Environment.getExternalStorageDirectory();
    }
    return context.getCacheDir();
  }
  
  public static boolean isSDCardExists()
  {
    return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
  }
}
