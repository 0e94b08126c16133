/*
 * Gives a device identifier: the telephony device id, or the ANDROID_ID secure setting when
 * reading the device id throws SecurityException for lack of the phone-state permission.
 */
package com.meltelio.android.complatform.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceInfo {

	/**
	 * The IMEI where the app may read it, else the device's ANDROID_ID.
	 */
	public static String getImei(Context context) {
		try {
			return ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (SecurityException e) {
			return Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
		}
	}
}
