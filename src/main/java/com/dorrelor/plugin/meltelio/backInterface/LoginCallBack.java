/*
 * Handles the Meltelio login result, stores its user id and token in the `channelUserInfo` shared
 * with UnionFunction, and confirms the login with the reporting server before telling the game.
 * Login succeeds only when the channel status is 0 and the server's `state.code` is "0". That path
 * sets the global login flag and sends SUCCESS with the user data, and every other path sends
 * FAIL. The same `channelUserInfo` is what `doPayment` later attaches to pay requests.
 */
package com.dorrelor.plugin.meltelio.backInterface;

import android.app.Activity;
import android.os.AsyncTask;

import com.union.sdk.UnionCallBack;
import com.union.sdk.DorreLor;
import com.union.sdk.config.DorreLorConstant;
import com.union.sdk.config.DorreLorStatusCode;
import com.union.sdk.info.BackCPUserInfo;
import com.union.sdk.info.ChannelPlatformInfo;
import com.union.sdk.info.ChannelUserInfo;
import com.union.sdk.info.PLPlatformInfo;
import com.union.sdk.plugin.PluginHelper;
import com.union.sdk.utils.LogUtil;
import com.union.sdk.utils.StringUtil;
import com.dorrelor.plugin.SDKHelper;
import com.meltelio.android.complatform.util.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginCallBack extends IDispatcherCallback {

	PLPlatformInfo plPlatformInfo;
	ChannelPlatformInfo channelPlatformInfo;
	ChannelUserInfo channelUserInfo;
	UnionCallBack unionCallBack;
	public LoginCallBack(Activity activity, UnionCallBack unionCallBack,
			PLPlatformInfo plPlatformInfo,
			ChannelPlatformInfo channelPlatformInfo,
			ChannelUserInfo channelUserInfo) {
		super(activity);
		// The package-private `activity` field, declared below the constructor, is what the
		// AsyncTask passes to `reportLoginInfo`.
		this.activity=activity;
		this.plPlatformInfo=plPlatformInfo;
		this.channelUserInfo=channelUserInfo;
		this.channelPlatformInfo=channelPlatformInfo;
		this.unionCallBack=unionCallBack;
		
	}
	Activity activity;
	

	@Override
	protected void onFinished(String data) {
		super.onFinished(data);
		try {
			JSONObject jsonObject = new JSONObject(data);
			// A missing `status` throws and lands in the outer catch, which sends FAIL.
			int status = jsonObject.getInt("status");
			if (status == 0) {
				// Stored before the report, so `reportLoginInfo` sends this login's id and token.
				// If the report then fails, they stay set.
				channelUserInfo.setUserId(jsonObject.getString("userId"));
				channelUserInfo.setToken(jsonObject.getString("token"));
				new AsyncTask<String, String, String>() {
					@Override
					protected String doInBackground(String... params) {
						return PluginHelper.reportLoginInfo(plPlatformInfo,
								channelPlatformInfo, channelUserInfo, activity);
					}

					@Override
					protected void onPostExecute(String resultJson) {

						if (SDKHelper.loginAuth(resultJson)) {
							BackCPUserInfo backCPUserInfo = new BackCPUserInfo();
							// 1087 matches the channel id UnionFunction sets in its static block
							// and in `doInit`.
							backCPUserInfo.setChannelId(1087);
							backCPUserInfo.setPlAppId(plPlatformInfo.getAppId());
							backCPUserInfo.setToken(channelUserInfo.getToken());
							backCPUserInfo.setUid(channelUserInfo.getUserId());
							try {
								// The flag is set before the user data is serialised, so it stays
								// true even if `bean2Json` or `getString("data")` throws and FAIL
								// is sent.
								DorreLor.setDorreLorLogin(true);
								unionCallBack
										.callBack(
												DorreLorConstant.CALL_BACK_TYPE.LOGIN,
												DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS
														.getCode(),
												DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS
														.getMessage(),
												StringUtil
														.bean2Json(backCPUserInfo)
														.getString("data"));
							} catch (JSONException e) {

								LogUtil.logError("LoginCallBack  e:"
										+ e.toString());
								unionCallBack
										.callBack(DorreLorConstant.CALL_BACK_TYPE.LOGIN,
												DorreLorStatusCode.COMMON_CODE_MSG.FAIL.getCode(),
												DorreLorStatusCode.COMMON_CODE_MSG.FAIL
														.getMessage(), null);
							}

						} else {
							// A server rejection, an empty or null reply, or an unparsable reply
							// all end here as FAIL, with the login flag unchanged.
							unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.LOGIN,
									DorreLorStatusCode.COMMON_CODE_MSG.FAIL.getCode(),
									DorreLorStatusCode.COMMON_CODE_MSG.FAIL.getMessage(), null);
						}
					}

				}.execute();

			} else {
				unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.LOGIN,
						DorreLorStatusCode.COMMON_CODE_MSG.FAIL.getCode(),
						DorreLorStatusCode.COMMON_CODE_MSG.FAIL.getMessage(), null);

			}

		} catch (JSONException e) {
			// Unparsable JSON, or a missing status, userId or token, is a failed login.
			LogUtil.logDebug("LoginCallBack  json e:" + e.toString());
			unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.LOGIN,
					DorreLorStatusCode.COMMON_CODE_MSG.FAIL.getCode(),
					DorreLorStatusCode.COMMON_CODE_MSG.FAIL.getMessage(), null);
		}
	}

}
