/*
 * Stand-in for the union SDK, the host program that loads this plug-in: its log helper.
 */
package com.union.sdk.utils;

import android.util.Log;

public class LogUtil {
	private static final String TAG = "DorreLor";

	public static void logDebug(String message) {
		Log.d(TAG, message);
	}

	public static void logError(String message) {
		Log.e(TAG, message);
	}
}
