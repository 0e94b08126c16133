/*
 * Wraps the three Meltelio channel calls UnionFunction needs: init with appid, appkey and target,
 * the login screen, and the payment screen. Init reports to the game immediately. Login and
 * payment results arrive later through LoginCallBack and PaymentCallBack, which hold the
 * UnionCallBack and report to it.
 */
package com.dorrelor.plugin.meltelio;

import android.app.Activity;

import com.union.sdk.UnionCallBack;
import com.union.sdk.DorreLor;
import com.union.sdk.config.DorreLorConstant;
import com.union.sdk.config.DorreLorStatusCode;
import com.union.sdk.info.ChannelPlatformInfo;
import com.union.sdk.info.ChannelUserInfo;
import com.union.sdk.info.PLPlatformInfo;
import com.union.sdk.utils.LogUtil;
import com.dorrelor.plugin.meltelio.backInterface.LoginCallBack;
import com.dorrelor.plugin.meltelio.backInterface.PaymentCallBack;
import com.dorrelor.plugin.meltelio.info.JGPaymentInfo;
import com.dorrelor.plugin.meltelio.info.JGPlatInfo;
import com.meltelio.android.complatform.common.MeltelioCom;

public class MustFunction {
	public MustFunction() {
		super();
	}

	/**
	 * Sets the init flag and reports SUCCESS as soon as MeltelioCom.init returns. No channel-side
	 * result is awaited.
	 */
	public void doInit(Activity activity, JGPlatInfo jgPlatInfo,
			UnionCallBack unionCallBack) {
		LogUtil.logError("appid:" + jgPlatInfo.getAppid());
		MeltelioCom.init(activity, jgPlatInfo.getAppid(), jgPlatInfo.getAppkey(),
				jgPlatInfo.getTarget());
		DorreLor.setDorreLorInit(true);
		unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.INIT,
				DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS.getCode(),
				DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS.getMessage(), null);
	}

	/*
	 * 登陆界面在主线程中显示
	 */
	public void doLogin(final Activity activity, final UnionCallBack unionCallBack,
			final PLPlatformInfo plPlatformInfo, final ChannelUserInfo channelUserInfo,
			final ChannelPlatformInfo channelPlatformInfo) {
		// `runOnUiThread` runs the task at once when already on the main thread and posts it
		// otherwise. LoginCallBack gets the `channelUserInfo` object shared with UnionFunction and
		// fills it with the user id and token.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MeltelioCom.showLogin(activity, new LoginCallBack(activity,
						unionCallBack, plPlatformInfo, channelPlatformInfo,
						channelUserInfo));
			}
		});

	}

	public void doPayment(JGPaymentInfo payInfo, Activity activity,
			UnionCallBack unionCallBack) {
		// The arguments go in gotoPay's order: product name, product id, price, sdk order id,
		// extra data. PaymentCallBack keeps `payInfo` so it can return the price and order id on
		// success.
		MeltelioCom.gotoPay(payInfo.getProductname(), payInfo.getProductid(),
				payInfo.getPrice(), payInfo.getSdkorderid(),
				payInfo.getExtradata(), activity, new PaymentCallBack(activity,
						unionCallBack, payInfo));

	}

}
