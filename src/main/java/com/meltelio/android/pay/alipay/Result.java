/*
 * Splits an Alipay reply into status, memo and raw order text at construction. parseResult then
 * copies the order into result and checks its signature against Keys.PUBLIC. getResult maps the
 * status to a message.
 */
package com.meltelio.android.pay.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝支付结果：resultStatus={..};memo={..};result={..}
 */
public class Result {
	private final String resultStatus;
	private final String memo;
	private final String rawResult;
	// 支付宝同步返回的订单信息，parseResult之后可读
	public String result;
	// result是否带有支付宝的有效签名，parseResult之后可读
	public boolean isSignOk;

	public Result(String payResult) {
		resultStatus = getValue(payResult, "resultStatus");
		memo = getValue(payResult, "memo");
		rawResult = getValue(payResult, "result");
	}

	public boolean isPayOk() {
		return "9000".equals(resultStatus);
	}

	/**
	 * Alipay signs the part of result before "&sign_type=" and puts the signature in sign="...".
	 */
	public void parseResult() {
		result = rawResult;
		int end = result.indexOf("&sign_type=");
		Matcher sign = Pattern.compile("&sign=\"([^\"]*)\"").matcher(result);
		isSignOk = end > 0 && sign.find()
				&& Rsa.doCheck(result.substring(0, end), sign.group(1), Keys.PUBLIC);
	}

	public String getResult() {
		switch (resultStatus) {
		case "9000":
			return "支付成功";
		case "8000":
			return "正在处理中";
		case "4000":
			return "订单支付失败";
		case "6001":
			return "用户中途取消";
		case "6002":
			return "网络连接出错";
		default:
			return "支付状态" + resultStatus + " " + memo;
		}
	}

	private static String getValue(String payResult, String key) {
		// Matches lazily up to the first "}" followed by ";" or the end. For
		// "resultStatus={6001};memo={x};result={}" the three keys give "6001", "x" and "". An
		// absent key also gives "".
		Matcher matcher = Pattern.compile(key + "=\\{(.*?)\\}(;|$)", Pattern.DOTALL)
				.matcher(payResult);
		return matcher.find() ? matcher.group(1) : "";
	}
}
