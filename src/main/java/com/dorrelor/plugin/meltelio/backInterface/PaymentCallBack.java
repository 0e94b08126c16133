/*
 * Turns the Meltelio payment result into a union callback. An `err_code` of "0" sends SUCCESS with
 * the amount, channel id 1087 and server order id, all taken from the payment info given at
 * construction. Any other `err_code` sends FAIL.
 */
package com.dorrelor.plugin.meltelio.backInterface;

import android.content.Context;

import com.union.sdk.UnionCallBack;
import com.union.sdk.config.DorreLorConstant;
import com.union.sdk.config.DorreLorStatusCode;
import com.union.sdk.info.BackCPPayInfo;
import com.union.sdk.utils.LogUtil;
import com.union.sdk.utils.StringUtil;
import com.dorrelor.plugin.meltelio.info.JGPaymentInfo;
import com.meltelio.android.complatform.util.IDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentCallBack extends IDispatcherCallback {

	UnionCallBack unionCallBack;
	JGPaymentInfo mPayinfo;

	public PaymentCallBack(Context context, UnionCallBack unionCallBack,
			JGPaymentInfo mPayInfo) {
		super(context);
		this.unionCallBack = unionCallBack;
		this.mPayinfo = mPayInfo;
	}

	@Override
	protected void onFinished(String data) {
		super.onFinished(data);
		// 成功:"err_code":"0";
		try {
			JSONObject jsonObject = new JSONObject(data);
			// A missing `err_code` throws, and so does unparsable data. Both go to the catch
			// below.
			if (jsonObject.getString("err_code").equals("0")) {
				BackCPPayInfo backCPPayInfo = new BackCPPayInfo();
				backCPPayInfo.setAmount(mPayinfo.getPrice());
				backCPPayInfo.setChannelId(1087);
				backCPPayInfo.setDorreLorOrderId(mPayinfo.getSdkorderid());

				unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.PAYMENT,
						DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS.getCode(),
						DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS.getMessage(), StringUtil
								.bean2Json(backCPPayInfo).getString("data"));
			} else {
				unionCallBack.callBack(DorreLorConstant.CALL_BACK_TYPE.PAYMENT,
						DorreLorStatusCode.COMMON_CODE_MSG.FAIL.getCode(),
						DorreLorStatusCode.COMMON_CODE_MSG.FAIL.getMessage(), null);
			}
		} catch (JSONException e) {

			// On a parse error, or a failure serialising the pay info, only a log entry is written
			// and no payment callback reaches the game.
			LogUtil.logError("PaymentCallBack e :" + e.toString());
		}

	}
}
