/*
 * Connects the union SDK's DorreLorInterface to the Meltelio channel under channel id 1087.
 * `doInit` builds the shared platform and user info objects and the MustFunction instance, reports
 * init to the server, and passes the returned mainChannel credentials to MustFunction. `doLogin`
 * and `doPayment` reuse those same objects, so `doInit` must have run first. Login and payment are
 * gated by the global init and login flags, which MustFunction and LoginCallBack set. `doExit`
 * reports the exit, clears both flags and shuts the channel down, and each result reaches the game
 * through `unionCallBack`.
 */
package com.dorrelor.plugin;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.union.sdk.DorreLor;
import com.union.sdk.config.DorreLorConstant;
import com.union.sdk.config.DorreLorStatusCode;
import com.union.sdk.info.ChannelPayInfo;
import com.union.sdk.info.ChannelPlatformInfo;
import com.union.sdk.info.ChannelUserInfo;
import com.union.sdk.info.GameRoleInfo;
import com.union.sdk.info.PLPlatformInfo;
import com.union.sdk.plugin.PluginHelper;
import com.union.sdk.unionInterface.DorreLorInterface;
import com.union.sdk.utils.Util;
import com.dorrelor.plugin.meltelio.MustFunction;
import com.dorrelor.plugin.meltelio.info.JGPaymentInfo;
import com.dorrelor.plugin.meltelio.info.JGPlatInfo;
import com.meltelio.android.complatform.common.MeltelioCom;

public class UnionFunction extends DorreLorInterface {
	private PLPlatformInfo plPlatformInfo;
	private ChannelPlatformInfo channelPlatformInfo;
	private ChannelUserInfo channelUserInfo;
	private MustFunction mustFunction;
	private JGPaymentInfo payInfo;
	private JGPlatInfo jgPlatInfo;
	static {


        /*
         * 支持的SDK 接口字段 true:支持 false:不支持
         */
		hasInterface();
		/*
		 * 当前渠道Id
		 */
		DorreLor.setCurrentChannelId(1087);
	}

	/**
	 * Runs once from the static block when the class loads. It declares to DorreLor which entry
	 * points this plugin supports, before the channel id is set.
	 */
	private static void hasInterface() {
		DorreLor.setHasInit(true);
		DorreLor.setHasLogin(true);
		DorreLor.setHasPayment(true);
		DorreLor.setHasExit(true);
	}

	@Override
	public void doInit(final Activity activity) {
		
		// Setup is posted to the main looper, so the fields are assigned and the AsyncTask is
		// created on the main thread. The report then runs in the background and its reply is
		// handled back on the main thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				currentActivity = activity;
				plPlatformInfo = new PLPlatformInfo();
				plPlatformInfo.setAppId(Util.getAppid(activity));
				plPlatformInfo.setAppKey(Util.getAppkey(activity));
				plPlatformInfo.setChannelId(1087);
				channelPlatformInfo = new ChannelPlatformInfo();
				channelUserInfo = new ChannelUserInfo();
				jgPlatInfo = new JGPlatInfo();
				mustFunction = new MustFunction();
				new AsyncTask<String, String, String>() {
					@Override
					protected String doInBackground(String... params) {
						return PluginHelper.reportInitInfo(plPlatformInfo,
								channelPlatformInfo, activity);
					}

					@Override
					protected void onPostExecute(String resultJson) {
						if (SDKHelper.initAuth(resultJson, channelPlatformInfo,
								plPlatformInfo, jgPlatInfo)) {
							// `initAuth` stored appid and appkey only in `channelPlatformInfo`, so
							// they are copied into `jgPlatInfo` here, next to the target, before
							// MeltelioCom is initialised.
							jgPlatInfo.setAppid(channelPlatformInfo.getAppId());
							jgPlatInfo.setAppkey(channelPlatformInfo
									.getAppkey());
							mustFunction.doInit(activity, jgPlatInfo,
									unionCallBack);
						} else {
							// A missing, empty, non-zero or malformed init reply becomes
							// PARAMS_ERROR. The init flag stays unset, so a later `doLogin`
							// answers NO_INIT.
							unionCallBack
									.callBack(
											DorreLorConstant.CALL_BACK_TYPE.INIT,
											DorreLorStatusCode.COMMON_CODE_MSG.PARAMS_ERROR
													.getCode(),
											DorreLorStatusCode.COMMON_CODE_MSG.PARAMS_ERROR
													.getMessage(), null);
						}
					}

				}.execute();

			}
		});

	}

	@Override
	public void doExit(final Activity activity) {

		new AsyncTask<String, String, String>() {
			@Override
			protected String doInBackground(String... params) {
				return PluginHelper.reportExitInfo(plPlatformInfo,
						channelPlatformInfo, channelUserInfo, activity,
						DorreLorConstant.EXIT_TYPE.EXIT);
			}

			@Override
			protected void onPostExecute(String result) {
				// The flags are cleared and the channel shut down whatever the exit report
				// returned. `result` is not read, and SUCCESS is always sent.
				DorreLor.setDorreLorInit(false);
				DorreLor.setDorreLorLogin(false);
				MeltelioCom.onDestory();
				unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.EXIT,
						DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS.getCode(),
						DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS.getMessage(), null);
			}

		}.execute();

	}

	@Override
	public void doLogin(final Activity activity) {
		// The init flag is set only by `MustFunction.doInit`, which runs after a successful init
		// report.
		if (DorreLor.isDorreLorInit()) {
			mustFunction.doLogin(activity, unionCallBack, plPlatformInfo,
					channelUserInfo, channelPlatformInfo);
		} else {
			unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.LOGIN,
					DorreLorStatusCode.COMMON_CODE_MSG.NO_INIT.getCode(),
					DorreLorStatusCode.COMMON_CODE_MSG.NO_INIT.getMessage(), null);
		}
	}

	@Override
	public void doPayment(final Activity activity,
			final ChannelPayInfo channelPayInfo) {
		if (DorreLor.isDorreLorLogin()) {
			GameRoleInfo gameRoleInfo = channelPayInfo.getChannelUserInfo()
					.getGameRoleInfo();
			// The pay info carries the login's user id and token plus the game role taken from
			// the caller's pay info.
			channelUserInfo.setGameRoleInfo(gameRoleInfo);
			channelPayInfo.setChannelUserInfo(channelUserInfo);
			// A new JGPaymentInfo is made for each payment. It is filled from `channelPayInfo`
			// only once the server has issued an order id.
			payInfo = new JGPaymentInfo();
			new AsyncTask<String, String, String>() {
				@Override
				protected String doInBackground(String... params) {
					return PluginHelper.reportOrderInfo(channelPayInfo,
							channelPlatformInfo, plPlatformInfo, activity);
				}

				@Override
				protected void onPostExecute(String result) {
					String orderId = SDKHelper.getDorreLorOrderId(result);
					// A null or empty order id, including a failed or malformed order report, ends
					// as PARAMS_ERROR and the channel payment screen is never opened.
					if (orderId == null || orderId.equals("") || orderId.length() <= 0) {
						unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.PAYMENT,
								DorreLorStatusCode.COMMON_CODE_MSG.PARAMS_ERROR.getCode(),
								DorreLorStatusCode.COMMON_CODE_MSG.PARAMS_ERROR.getMessage(), null);
					} else {
						// The server order id is stored before `getPayInfo` builds the channel
						// payment info from `channelPayInfo`, and MustFunction passes it on as the
						// sdk order id.
						channelPayInfo.setSdkOrderId(orderId);
						mustFunction.doPayment(
								payInfo.getPayInfo(channelPayInfo), activity,
								unionCallBack);
					}

				}

			}.execute();

		} else {
			unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.PAYMENT,
					DorreLorStatusCode.COMMON_CODE_MSG.NO_LOGIN.getCode(),
					DorreLorStatusCode.COMMON_CODE_MSG.NO_LOGIN.getMessage(), null);
		}
	}

	/**
	 * Static, so it holds the activity from the latest `doInit` across all instances.
	 */
	public static Activity currentActivity;
}
