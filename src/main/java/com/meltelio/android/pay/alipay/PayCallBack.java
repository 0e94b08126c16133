/*
 * Reports an Alipay result with toasts only. After parseResult, success="true" with a valid
 * signature shows the paid message, and without a valid signature shows a signature failure. Any
 * other result shows the incomplete-trade text from getResult().
 */
package com.meltelio.android.pay.alipay;

import android.app.Activity;
import android.widget.Toast;

/**
 * 处理支付宝回调
 */
public class PayCallBack {
	private Result result;
	private Activity activity;

	public PayCallBack(Activity activity, Result result) {
		super();
		this.activity = activity;
		this.result = result;
	}

	public void callback() {
		result.parseResult();
		// 同步返回需要验证的信息
		boolean success_flag = result.result.contains("success=\"true\"");// 判断是否调起支付宝支付成功
		if (success_flag) {
			// 验证结果
			if (result.isSignOk) {
				Toast.makeText(activity, "PayCallBack付款成功" + result.result, Toast.LENGTH_LONG)
						.show();
			} else {
				Toast.makeText(activity, "签名认证失败..... " + result.result, Toast.LENGTH_LONG)
						.show();
			}
		} else {
			Toast.makeText(activity, "交易未完成：" + result.getResult(), Toast.LENGTH_LONG).show();
		}
	}
}
