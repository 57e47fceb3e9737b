/*
 * Static string helpers: byte-size formatting, empty checks, number parsing that falls back to
 * zero, and random strings drawn from one shared Random.
 */
package cn.mibetia.supersdk.channel.utils;

import java.util.Random;

public final class StringUtil
{
  private static Random randGen = new Random();
  /**
   * The digits appear twice in this 72-character table, so in randomString each digit is twice as
   * likely as any single letter.
   */
  private static char[] numbersAndLetters = "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
  
  /**
   * Under one megabyte (1048576 bytes) the size is shown in K, else in M, rounded to one decimal:
   * 512 gives "0.5K", 20000 gives "19.5K", 1572864 gives "1.5M".
   */
  public static String convertSpace(long size)
  {
    if (size < 1024L * 1024L) {
      return Math.round(10.0F * (size / 1024.0F)) / 10.0F + "K";
    }
    return Math.round(10.0F * (size / 1024.0F / 1024.0F)) / 10.0F + "M";
  }
  
  public static boolean isEmpty(String value)
  {
    return (value == null) || (value.length() == 0) || ("".equals(value));
  }
  
  public static int parseInt(String value)
  {
    try
    {
      // Null, non-numeric or out-of-range text all give 0, so a real "0" can't be told apart from
      // a parse failure.
      return Integer.parseInt(value);
    }
    catch (NumberFormatException e) {}
    return 0;
  }
  
  public static long parseLong(String value)
  {
    try
    {
      return Long.parseLong(value);
    }
    catch (NumberFormatException e) {}
    return 0L;
  }
  
  public static String randomString(int length)
  {
    // A length of zero or less returns null, not an empty string.
    if (length < 1) {
      return null;
    }
    char[] chars = new char[length];
    for (int i = 0; i < chars.length; i++) {
      chars[i] = numbersAndLetters[randGen.nextInt(numbersAndLetters.length)];
    }
    return new String(chars);
  }
}
