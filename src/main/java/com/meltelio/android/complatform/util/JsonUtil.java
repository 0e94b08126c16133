/*
 * Parses text into a JSONObject, and turns a parse failure into an empty object instead of an
 * exception.
 */
package com.meltelio.android.complatform.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

	/**
	 * Text that is no JSON object gives an empty object, so the caller's getString throws the
	 * JSONException that it handles.
	 */
	public static JSONObject string2JSONObject(String string) {
		try {
			return new JSONObject(string);
		} catch (JSONException e) {
			return new JSONObject();
		}
	}
}
