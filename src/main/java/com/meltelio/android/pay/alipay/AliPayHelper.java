/*
 * Runs an Alipay payment for one order and reconciles it with the shop server. toAlipay stores the
 * PayOrderInfo and sends an order-status GET. It then runs AliPay.pay on a new thread and posts
 * the returned string to mHandler as an RQF_PAY message. On a signed success, mHandler repeats the
 * status check. checkHandler reads the server's JSON and may call updateOrderforServer, whose
 * reply goes to updateHandler. Every step reads the shared payOrderInfo field, so it must be set
 * before any reply arrives.
 */
package com.meltelio.android.pay.alipay;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alipay.android.app.sdk.AliPay;
import com.meltelio.android.complatform.bean.PayOrderInfo;
import com.meltelio.android.complatform.util.HttpConnectionUtils;
import com.meltelio.android.complatform.util.HttpHandler;
import com.meltelio.android.complatform.util.JsonUtil;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AliPayHelper {
	/**
	 * The what value for pay results sent to mHandler; its switch ignores any other value.
	 */
	private static final int RQF_PAY = 1;
	private final String TAG = "AliPayHelper";
	private MeltelioPayActivity activity;
	/**
	 * Set by toAlipay and read later by the asynchronous handlers, so a second toAlipay call
	 * before the replies arrive makes them act on the newer order.
	 */
	private PayOrderInfo payOrderInfo;

	public AliPayHelper(MeltelioPayActivity activity) {
		super();
		this.activity = activity;
	}

	public void toAlipay(final String orderInfo, PayOrderInfo payOrderInfo) {
		this.payOrderInfo = payOrderInfo;
		// 向服务器查询订单状态
		checkOrderforServer(payOrderInfo);
		// pay hands back its result string directly, so it runs on a worker thread, and the result
		// returns to the handler's thread through a Message instead of touching the UI here.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				// 构造AliPay对象
				AliPay alipay = new AliPay(activity, mHandler);
				// 调用支付接口
				String result = alipay.pay(orderInfo);
				Log.i(TAG, "result = " + result);
				// 设置返回的message
				Message msg = new Message();
				msg.what = RQF_PAY;
				msg.obj = result;
				// 发送信息给handler
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Built at field initialisation with no Looper argument, so it runs on the Looper of the
	 * thread that constructs the helper; the Toasts here need that to be the main thread.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			Result result = new Result((String) msg.obj);
			switch (msg.what) {
			case RQF_PAY:
				// If isPayOk is false, the toast shows getResult(). If the parsed text lacks
				// success="true", nothing is shown. Otherwise the toast reports either a signed
				// success or a signature failure.
				if (result.isPayOk()) {
					result.parseResult();
					boolean success_flag = result.result
							.contains("success=\"true\"");// 判断是否调起支付宝支付成功
					if (success_flag) {
						// 验证结果
						if (result.isSignOk) {
							Toast.makeText(activity,
									"PayCallBack付款成功" + result.result, Toast.LENGTH_LONG).show();
							// A second status check for the same order, made after payment, so
							// checkHandler can push the record if the server still reports it as
							// not done.
							checkOrderforServer(payOrderInfo);
						} else {
							Toast.makeText(activity,
									"签名认证失败..... " + result.result, Toast.LENGTH_LONG)
									.show();
						}
					}
				} else {
					Toast.makeText(activity, "交易未完成：" + result.getResult(), Toast.LENGTH_LONG)
							.show();
				}
				break;
			default:
				break;
			}
		}
	};

	private void setdata2Server(PayOrderInfo payOrderInfo) {
		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("appOrderNo", payOrderInfo
				.getAppOrderNo()));
		nameValuePairs.add(new BasicNameValuePair("target", payOrderInfo
				.getTarget()));
		nameValuePairs.add(new BasicNameValuePair("productId", payOrderInfo
				.getProductId()));
		nameValuePairs.add(new BasicNameValuePair("num", String
				.valueOf(payOrderInfo.getNum())));
		nameValuePairs.add(new BasicNameValuePair("deviceId", payOrderInfo
				.getDeviceId()));
		nameValuePairs.add(new BasicNameValuePair("userId", payOrderInfo
				.getUserId()));
		new HttpConnectionUtils().post("http://pay.shop.example/services/v1.0/record/in",
				nameValuePairs);
	}

	/**
	 * 向服务器验证支付是否完成
	 * 
	 * @param payOrderInfo
	 */
	private void checkOrderforServer(PayOrderInfo payOrderInfo) {
		// Only appOrderNo is sent, and the reply arrives in checkHandler's succeed or failed.
		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("appOrderNo", payOrderInfo
				.getAppOrderNo()));
		new HttpConnectionUtils(checkHandler).get(
				"http://pay.shop.example/services/v1.0/check", nameValuePairs);

	}

	/**
	 * Reply cases: code "200" with status "0" only shows a saved toast. Code "200" with any other
	 * status calls updateOrderforServer. Code "404" shows the customer-service toast. Any other
	 * code does nothing. A missing key throws JSONException and leads to the two toasts in the
	 * catch.
	 */
	private Handler checkHandler = new HttpHandler(activity) {

		/**
		 * 处理订单查询结果，未完成的订单通知服务器更新
		 */
		@Override
		protected void succeed(String string) {
			super.succeed(string);
			System.out
					.println("*************************************************");
			System.out.println(string);
			System.out.println(string);
			System.out.println(string);
			System.out.println(string);
			System.out.println(string);
			System.out
					.println("*************************************************");
			JSONObject json = JsonUtil.string2JSONObject(string);
			System.out.println(string);
			try {
				if (json.getString("code").equals("200")) {
					if (json.getString("status").equals("0")) {
						Toast.makeText(
								activity,
								"付款成功订单保存成功"
										+ json.getString("payTrade"),
								Toast.LENGTH_LONG).show();
					} else {
						updateOrderforServer(payOrderInfo);
					}
				} else if (json.getString("code").equals("404")) {
					Toast.makeText(activity, "请联系客服：5550100",
							Toast.LENGTH_LONG).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(
						activity,
						"json异常" + e,
						Toast.LENGTH_LONG).show();
				Toast.makeText(activity, "请联系客服：5550100",
						Toast.LENGTH_LONG).show();
			}
		}

		@Override
		protected void failed(String string) {
			// No retry is made; the user is only told to contact support.
			super.failed(string);
			Toast.makeText(activity, "请联系客服：5550100", Toast.LENGTH_LONG)
					.show();
		}

	};

	/**
	 * 向服务器通知支付完成
	 * 
	 * @param payOrderInfo
	 */
	private void updateOrderforServer(PayOrderInfo payOrderInfo) {
		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("appOrderNo", payOrderInfo
				.getAppOrderNo()));
		nameValuePairs.add(new BasicNameValuePair("target", payOrderInfo
				.getTarget()));
		nameValuePairs.add(new BasicNameValuePair("productId", payOrderInfo
				.getProductId()));
		nameValuePairs.add(new BasicNameValuePair("num", String
				.valueOf(payOrderInfo.getNum())));
		nameValuePairs.add(new BasicNameValuePair("deviceId", payOrderInfo
				.getDeviceId()));
		nameValuePairs.add(new BasicNameValuePair("userId", payOrderInfo
				.getUserId()));
		new HttpConnectionUtils(updateHandler).post(
				"http://pay.shop.example/services/v1.0/record/up", nameValuePairs);
	}

	/**
	 * Code "200" shows success with payTrade, and any other code shows a save failure. If payTrade
	 * is missing, getString throws and control goes to the catch.
	 */
	private HttpHandler updateHandler = new HttpHandler(activity) {

		/**
		 * 处理订单更新结果
		 */
		@Override
		protected void succeed(String string) {
			super.succeed(string);
			JSONObject json = JsonUtil.string2JSONObject(string);
			try {
				if (json.getString("code").equals("200")) {
					Toast.makeText(
							activity,
							"付款成功订单保存成功" + json.getString("payTrade"),
							Toast.LENGTH_LONG).show();
				} else if (json.getString("code").equals("200")) {
					Toast.makeText(
							activity,
							"参数错误请联系客服" + json.getString("payTrade"),
							Toast.LENGTH_LONG).show();

				} else {
					Toast.makeText(
							activity,
							"订单保存失败" + json.getString("payTrade"),
							Toast.LENGTH_LONG).show();
				}
			} catch (JSONException e) {
				Toast.makeText(
						activity,
						"json异常" + e,
						Toast.LENGTH_LONG).show();
				Toast.makeText(activity, "请联系客服：5550100",
						Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		}

		@Override
		protected void failed(String string) {
			super.failed(string);
			// Shown when the update POST fails, which happens after the payment flow has already
			// returned.
			Toast.makeText(activity, "网络异常可能造成订单未完成，请联系客服：5550100",
					Toast.LENGTH_LONG).show();
		}

	};
}
