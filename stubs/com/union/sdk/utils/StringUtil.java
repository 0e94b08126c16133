/*
 * Stand-in for the union SDK, the host program that loads this plug-in: its JSON helper.
 */
package com.union.sdk.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtil {

	/**
	 * The bean's instance fields, by name, as a JSON object under "data"; null fields are left
	 * out.
	 */
	public static JSONObject bean2Json(Object bean) throws JSONException {
		JSONObject data = new JSONObject();
		try {
			for (Field field : bean.getClass().getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					field.setAccessible(true);
					data.put(field.getName(), field.get(bean));
				}
			}
		} catch (IllegalAccessException e) {
			throw new JSONException(e.toString());
		}
		return new JSONObject().put("data", data);
	}
}
