/*
 * Reads a stored last-known fix and never asks for a new one; the result is a plain
 * longitude/latitude holder.
 */
package cn.mibetia.superh5sdk.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * 位置信息 (GetLocation): the last known location, 0/0 when there is none or it may not be read.
 */
public class LocationUtils {

	public static class LocationInfo {
		public double longitude;
		public double latitude;
	}

	public static LocationInfo getLocationInfo(Context context) {
		LocationInfo info = new LocationInfo();
		try {
			LocationManager lm = (LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);
			// Only enabled providers are asked, in the order LocationManager returns them; the
			// first one that has a stored fix wins and the rest are skipped.
			for (String provider : lm.getProviders(true)) {
				Location location = lm.getLastKnownLocation(provider);
				if (location != null) {
					info.longitude = location.getLongitude();
					info.latitude = location.getLatitude();
					break;
				}
			}
		} catch (SecurityException e) {
			// no location permission
		}
		return info;
	}
}
