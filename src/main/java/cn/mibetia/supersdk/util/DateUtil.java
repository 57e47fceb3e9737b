/*
 * Each call builds its own formatter, so none is shared across threads; the day follows the
 * default time zone.
 */
package cn.mibetia.supersdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Day stamps for stored values; they hold no '-', the separator of the values they start. */
public class DateUtil {
	public static String format(Date date) {
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(date);
	}
}
