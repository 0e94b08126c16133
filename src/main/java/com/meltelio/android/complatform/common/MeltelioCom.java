/*
 * Channel entry points that share state through static fields. init fills YxpConstant and Keys,
 * and showLogin records the signed-in user there. gotoPay hands its callback to the pay screen
 * through a static field, and onDestory clears only the user. Results reach the caller as messages
 * posted to its IDispatcherCallback.
 */
package com.meltelio.android.complatform.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.meltelio.android.complatform.util.IDispatcherCallback;
import com.meltelio.android.complatform.util.JsonUtil;
import com.meltelio.android.pay.alipay.Keys;
import com.meltelio.android.pay.alipay.MeltelioPayActivity;
import com.meltelio.signin.SignInDialog;

import org.json.JSONObject;

/**
 * 渠道SDK入口：初始化、登录、支付和退出
 */
public class MeltelioCom {

	/**
	 * Stores the channel parameters and loads the merchant's private key from the string
	 * resource meltelio_rsa_private of the host's package.
	 */
	public static void init(Context context, String appid, String appkey,
			String target) {
		YxpConstant.APPID = appid;
		YxpConstant.YXPAIKEY = appkey;
		YxpConstant.USERTARGET = target;
		// getIdentifier gives 0 when the host has no such string, and getString(0) then throws, so
		// init fails instead of leaving the key unset.
		Keys.PRIVATE = context.getString(context.getResources().getIdentifier(
				"meltelio_rsa_private", "string", context.getPackageName()));
	}

	/**
	 * 显示登录界面，结果{"status","userId","token"}交给callback；status为0时记录用户id
	 */
	public static void showLogin(Activity activity,
			final IDispatcherCallback callback) {
		SignInDialog.show(activity, new SignInDialog.OnResultListener() {
			@Override
			public void onResult(String json) {
				JSONObject result = JsonUtil.string2JSONObject(json);
				// A missing status reads as -1, so only an explicit 0 counts as signed in. The
				// JSON is passed on in either case.
				if (result.optInt("status", -1) == 0) {
					YxpConstant.USERID = result.optString("userId");
				}
				callback.sendMessage(Message.obtain(callback, 1, json));
			}
		});
	}

	/**
	 * 打开支付页面，price以分为单位；支付结果交给callback
	 */
	public static void gotoPay(String productname, String productid,
			String price, String sdkorderid, String extradata,
			Activity activity, IDispatcherCallback callback) {
		// This is a static, so a second gotoPay made before the first screen answers replaces the
		// earlier callback.
		MeltelioPayActivity.iDispatcherCallback = callback;
		Intent intent = new Intent(activity, MeltelioPayActivity.class);
		intent.putExtra("subject", productname);
		intent.putExtra("price", price);
		intent.putExtra("id", productid);
		intent.putExtra("body", productname);
		intent.putExtra("appOrderNo", sdkorderid);
		intent.putExtra("Extra", extradata);
		activity.startActivity(intent);
	}

	public static void onDestory() {
		YxpConstant.USERID = null;
	}
}
