/*
 * Stand-in for Alipay's SDK, a billing service that is not rebuilt. It answers unpaid (the user
 * left the cashier), unless a test's own call to setAnswerPaid makes it answer paid: then it
 * echoes the order with success="true". It cannot sign as Alipay, so a paid answer carries no
 * Alipay signature.
 */
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

public class AliPay {
	private static volatile boolean answerPaid;

	public AliPay(Activity activity, Handler handler) {
	}

	/** For tests only. */
	public static void setAnswerPaid(boolean paid) {
		answerPaid = paid;
	}

	/** Blocks as the real one does while its cashier is shown; call it off the main thread. */
	public String pay(String orderInfo) {
		if (!answerPaid) {
			return "resultStatus={6001};memo={用户中途取消};result={}";
		}
		return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
	}
}
