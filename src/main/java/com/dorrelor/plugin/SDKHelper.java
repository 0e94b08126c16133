/*
 * Parses JSON replies from the reporting server, in which success means `state.code` is the string
 * "0", and turns them into an order id, init credentials copied into the info objects, or a plain
 * login verdict. All three methods share one guard. Null or empty input, any other code, or any
 * JSONException ends in the failure value (null or false) instead of an exception.
 */
package com.dorrelor.plugin;

import com.union.sdk.info.ChannelPlatformInfo;
import com.union.sdk.info.PLPlatformInfo;
import com.union.sdk.utils.LogUtil;
import com.dorrelor.plugin.meltelio.info.JGPlatInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 协助处理复杂逻辑，比较啰嗦的代码
 *
 */
public class SDKHelper {

	public static String getDorreLorOrderId(String resultJson)

	{
		if (resultJson != null && !resultJson.equals("")) {
			try {
				JSONObject resultObject = new JSONObject(resultJson);
				if (resultObject.getJSONObject("state").getString("code")
						.equals("0")) {
					// A success reply without `data.orderid` throws a JSONException, which is
					// caught, so the method returns null.
					return resultObject.getJSONObject("data").getString(
							"orderid");
				}
			} catch (JSONException e) {
				LogUtil.logDebug("SDKHelper----OrderidHepler----JSON解析错误 e:"
						+ e.toString());
			}
		}

		return null;

	}

	/**
	 * 获取appId、appkey和target
	 * 
	 * @param resultJson
	 * @param channelPlatformInfo
	 * @param plPlatformInfo
	 * @param jgPlatInfo
	 * @return
	 */
	public static boolean initAuth(String resultJson,
			ChannelPlatformInfo channelPlatformInfo,
			PLPlatformInfo plPlatformInfo, JGPlatInfo jgPlatInfo) {
		if (resultJson != null && !resultJson.equals("")) {
			try {
				JSONObject resultObject = new JSONObject(resultJson);
				if (resultObject.getJSONObject("state").getString("code")
						.equals("0")) {

					// The credentials sit at `data.channelData.mainChannel`. A missing level
					// throws and the method returns false. A missing key throws too, but only
					// after the fields set before it: if `target` is absent, appid and appkey are
					// already stored. `plPlatformInfo` is never touched.
					JSONObject data = resultObject.getJSONObject("data")
							.getJSONObject("channelData").getJSONObject(
									"mainChannel");
					channelPlatformInfo.setAppId(data.getString("appid"));
					channelPlatformInfo.setAppkey(data.getString("appkey"));
					jgPlatInfo.setTarget(data.getString("target"));
					return true;
				}
			} catch (JSONException e) {
				LogUtil.logDebug("UnionFunction - doInit, e: " + e.toString());
			}
		}
		return false;
	}

	/**
	 * 登陆中的返回判断
	 * 
	 * @param resultJson
	 * @return
	 */
	public static boolean loginAuth(String resultJson) {
		if (resultJson != null && !resultJson.equals("")) {

			try {
				JSONObject reportJsonObject = new JSONObject(resultJson);
				if (reportJsonObject.getJSONObject("state").getString("code")
						.equals("0")) {

					return true;
				}

			} catch (JSONException e) {
				LogUtil.logError("SDKHepler - LoginAuth, e: " + e.toString());
			}

		}

		return false;
	}

}
