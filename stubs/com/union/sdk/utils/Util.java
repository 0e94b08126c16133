/*
 * Stand-in for the union SDK, the host program that loads this plug-in: the game's union app id
 * and key, which the game writes as meta-data DORRELOR_APPID and DORRELOR_APPKEY of its
 * application.
 */
package com.union.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Util {
	public static final String APPID = "DORRELOR_APPID";
	public static final String APPKEY = "DORRELOR_APPKEY";

	public static String getAppid(Context context) {
		return getMetaData(context, APPID);
	}

	public static String getAppkey(Context context) {
		return getMetaData(context, APPKEY);
	}

	/** A number written as meta-data is read as its text; a missing name gives null. */
	private static String getMetaData(Context context, String name) {
		try {
			Bundle metaData = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			Object value = metaData == null ? null : metaData.get(name);
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
