/*
 * Stand-in for the union SDK, the host program that loads this plug-in: its four reports to the
 * union server, answered here by a small replacement of that server. It knows the registered
 * games and their channel parameters from union_apps.json beside this file, accepts a login only
 * with a token that the sign-in stand-in issued to that user, and gives each valid order a new
 * order id. Answers are {"state":{"code","msg"},"data":{...}}, code "0" when accepted.
 */
package com.union.sdk.plugin;

import android.content.Context;

import com.meltelio.signin.SignInDialog;
import com.union.sdk.config.DorreLorConstant;
import com.union.sdk.info.ChannelPayInfo;
import com.union.sdk.info.ChannelPlatformInfo;
import com.union.sdk.info.ChannelUserInfo;
import com.union.sdk.info.PLPlatformInfo;

import java.io.InputStream;
import java.util.Collections;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginHelper {
	private static final String UNKNOWN_APP = "unknown app, wrong key or channel not registered";
	private static final AtomicLong lastOrderId = new AtomicLong(System.currentTimeMillis());
	private static JSONObject apps;

	public static String reportInitInfo(PLPlatformInfo plPlatformInfo,
			ChannelPlatformInfo channelPlatformInfo, Context context) {
		JSONObject channel = channelOf(plPlatformInfo);
		if (channel == null) {
			return refuse(UNKNOWN_APP);
		}
		return accept(new JSONObject(Collections.singletonMap("channelData",
				Collections.singletonMap("mainChannel", channel))));
	}

	public static String reportLoginInfo(PLPlatformInfo plPlatformInfo,
			ChannelPlatformInfo channelPlatformInfo, ChannelUserInfo channelUserInfo,
			Context context) {
		if (channelOf(plPlatformInfo) == null) {
			return refuse(UNKNOWN_APP);
		}
		if (!signedIn(channelUserInfo)) {
			return refuse("token not issued to this user");
		}
		return accept(new JSONObject(Collections.singletonMap("uid",
				channelUserInfo.getUserId())));
	}

	public static String reportOrderInfo(ChannelPayInfo channelPayInfo,
			ChannelPlatformInfo channelPlatformInfo, PLPlatformInfo plPlatformInfo,
			Context context) {
		if (channelOf(plPlatformInfo) == null) {
			return refuse(UNKNOWN_APP);
		}
		if (!signedIn(channelPayInfo.getChannelUserInfo())) {
			return refuse("token not issued to this user");
		}
		if (isEmpty(channelPayInfo.getProductId()) || isEmpty(channelPayInfo.getProductName())) {
			return refuse("no product");
		}
		if (channelPayInfo.getAmount() <= 0) {
			return refuse("price must be positive");
		}
		return accept(new JSONObject(Collections.singletonMap("orderid",
				String.valueOf(lastOrderId.incrementAndGet()))));
	}

	public static String reportExitInfo(PLPlatformInfo plPlatformInfo,
			ChannelPlatformInfo channelPlatformInfo, ChannelUserInfo channelUserInfo,
			Context context, DorreLorConstant.EXIT_TYPE exitType) {
		if (channelOf(plPlatformInfo) == null) {
			return refuse(UNKNOWN_APP);
		}
		return accept(new JSONObject());
	}

	/** The game's parameters for its channel, or null for an unknown app, a wrong key or channel. */
	private static JSONObject channelOf(PLPlatformInfo plPlatformInfo) {
		JSONObject app = apps().optJSONObject(String.valueOf(plPlatformInfo.getAppId()));
		if (app == null || !app.optString("appKey").equals(plPlatformInfo.getAppKey())) {
			return null;
		}
		return app.optJSONObject("channels").optJSONObject(
				String.valueOf(plPlatformInfo.getChannelId()));
	}

	private static boolean signedIn(ChannelUserInfo user) {
		return user != null && SignInDialog.isIssued(user.getUserId(), user.getToken());
	}

	private static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	private static synchronized JSONObject apps() {
		if (apps == null) {
			try (InputStream in = PluginHelper.class.getResourceAsStream("union_apps.json");
					Scanner scanner = new Scanner(in, "UTF-8")) {
				apps = new JSONObject(scanner.useDelimiter("\\A").next());
			} catch (Exception e) {
				throw new IllegalStateException("union_apps.json unreadable", e);
			}
		}
		return apps;
	}

	private static String accept(JSONObject data) {
		return answer("0", "ok", data);
	}

	private static String refuse(String message) {
		return answer("1", message, null);
	}

	private static String answer(String code, String message, JSONObject data) {
		try {
			JSONObject state = new JSONObject().put("code", code).put("msg", message);
			return new JSONObject().put("state", state).putOpt("data", data).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
