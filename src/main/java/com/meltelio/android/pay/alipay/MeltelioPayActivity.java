/*
 * Shows a payment screen for one order taken from the launching Intent and lets the user pay with
 * Alipay or Tenpay. The result goes to a static callback Handler. The Alipay button builds and
 * RSA-signs an order string, then pays on a worker thread through the inner AlipayHelper. That
 * helper's handler turns the SDK result into a code for payDispatchBack. The Tenpay button asks
 * the charge server for a page URL and opens it in an HtmlFragment. Every reported outcome goes
 * through payDispatchBack, which also finishes the activity.
 */
package com.meltelio.android.pay.alipay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import com.alipay.android.app.lib.ResourceMap;
import com.alipay.android.app.sdk.AliPay;
import com.meltelio.android.complatform.activity.MeltelioBaseActivity;
import com.meltelio.android.complatform.common.YxpConstant;
import com.meltelio.android.complatform.common.MeltelioCom;
import com.meltelio.android.complatform.fragment.HtmlFragment;
import com.meltelio.android.complatform.util.DeviceInfo;
import com.meltelio.android.complatform.util.HttpConnectionUtils;
import com.meltelio.android.complatform.util.HttpHandler;
import com.meltelio.android.complatform.util.IDispatcherCallback;
import com.meltelio.android.complatform.util.JsonUtil;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付页面，支持支付宝和财付通支付
 */
public class MeltelioPayActivity extends MeltelioBaseActivity {
	private static final int RQF_PAY = 1;
	private final String TAG = "MeltelioPayActivity";
	/**
	 * Static and assigned outside this class; payDispatchBack uses it once and resets it to null,
	 * so it must be set again before each payment's result can be delivered.
	 */
	public static IDispatcherCallback iDispatcherCallback;
	private String DeviceID;
	private HtmlFragment htmlFragment;// 用于网页跳转
	public String tradeoutNO;// 充值订单标识号
	/**
	 * Kept as the raw cent string; Alipay receives it converted to yuan, and Tenpay receives it
	 * unchanged as fe.
	 */
	private String total_fee;// 订单金额，单位为分
	private String djtext;// 订单商标题
	private String body = null; // 订单描述费用
	private String product_id;// 扣次商品标识
	private String Extdata;// 扩展数据

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout mllLayout = findViewById(getFrameViewId());
		View chongzhiView = LayoutInflater.from(this).inflate(
				ResourceMap.getLayout_meltelio_zfzx(), null);
		mllLayout.addView(chongzhiView);
		initView();
	}

	private void initView() {
		// getExtras() must not be null here. A missing price extra leaves total_fee null, and
		// Float.valueOf then throws inside yxpaliPay's try block.
		Bundle params = getIntent().getExtras();
		djtext = params.getString("subject");
		total_fee = params.getString("price");// 分为单位
		product_id = params.getString("id");
		body = params.getString("body");
		tradeoutNO = params.getString("appOrderNo");
		DeviceID = DeviceInfo.getImei(this);
		Extdata = params.getString("Extra");
		// 返回
		ImageButton backup = findViewById(ResourceMap
				.getId_meltelio_backbutton());
		backup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		Button alipaybtn = findViewById(ResourceMap
				.getId_meltelio_pay_alibtn());
		Button caifubtn = findViewById(ResourceMap
				.getId_meltelio_pay_caifubtn());

		alipaybtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				yxpaliPay();
			}
		});
		caifubtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				yxpTenPay();
			}
		});

	}

	@Override
	protected int getFrameViewId() {
		return 20131112;
	}

	@Override
	public void onBackPressed() {
		this.payDispatchBack("-1", "操作取消");
	}

	// 支付宝支付
	private void yxpaliPay() {
		// A null USERID means no logged-in user, and nothing is sent.
		if (YxpConstant.USERID == null) {
			Toast.makeText(this, "请先登陆坚果用户", Toast.LENGTH_LONG).show();
		} else {
			try {
				// Example: total_fee "150" gives 150.0f / 100 = 1.5, sent as total_fee "1.5".
				String orderInfo = getNewOrderInfo(djtext, body, String
						.valueOf(Float.valueOf(total_fee) / 100), tradeoutNO);

				// MeltelioCom.init is called when no private key is loaded, before Rsa.sign reads
				// Keys.PRIVATE.
				if (Keys.PRIVATE == null || Keys.PRIVATE.equals("")) {
					MeltelioCom.init(this, YxpConstant.APPID, YxpConstant.YXPAIKEY,
							YxpConstant.USERTARGET);
				}
				String sign = Rsa.sign(orderInfo, Keys.PRIVATE);
				// The signature is URL-encoded before it is quoted in, so the string ends
				// ...&it_b_pay="3m"&sign="<encoded>"&sign_type="RSA".
				sign = URLEncoder.encode(sign);
				orderInfo += "&sign=\"" + sign + "\"&"
						+ getSignType();
				// start the pay.
				new AlipayHelper().toAlipay(orderInfo, tradeoutNO);

			} catch (Exception ex) {
				// A failure in price conversion, init, signing or encoding ends here; nothing is
				// dispatched and the screen stays open.
				ex.printStackTrace();
				Toast.makeText(this, ResourceMap.getString_remote_call_failed(),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void yxpTenPay() {
		if (YxpConstant.USERID == null) {
			Toast.makeText(this, "请先登陆坚果用户", Toast.LENGTH_LONG).show();
		} else {
			// Keys: ad is the app id, od the order number, pd the product id, fe the cents, pn the
			// subject, ud the user id and d the extra data. The reply goes to tenpayHandler.
			ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs
					.add(new BasicNameValuePair("ad", YxpConstant.APPID));
			nameValuePairs.add(new BasicNameValuePair("od", tradeoutNO));
			nameValuePairs.add(new BasicNameValuePair("pd", product_id));
			nameValuePairs.add(new BasicNameValuePair("fe", total_fee));
			nameValuePairs.add(new BasicNameValuePair("pn", djtext));
			nameValuePairs
					.add(new BasicNameValuePair("ud", YxpConstant.USERID));
			nameValuePairs.add(new BasicNameValuePair("d", Extdata));
			new HttpConnectionUtils(tenpayHandler).get(
					"http://charge.shop.example/tenpay/ncharge", nameValuePairs);
		}

	}

	/**
	 * Expects JSON with a url field and opens that page in an HtmlFragment tagged "Tenpay"; only
	 * succeed is overridden.
	 */
	private HttpHandler tenpayHandler = new HttpHandler(this) {
		@Override
		protected void succeed(String string) {
			JSONObject json = JsonUtil.string2JSONObject(string);
			try {
				String url = json.getString("url");
				htmlFragment = new HtmlFragment(MeltelioPayActivity.this, url);
				addFragment(htmlFragment, "Tenpay");
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(MeltelioPayActivity.this, "json解析异常" + e, Toast.LENGTH_SHORT).show();
			}
		}
	};

	private class AlipayHelper {
		private String apptradeNO;

		private void toAlipay(final String orderInfo, String apptradeNO) {
			this.apptradeNO = apptradeNO;
			Runnable payRunnable = new Runnable() {
				@Override
				public void run() {
					// 构造AliPay对象
					AliPay alipay = new AliPay(MeltelioPayActivity.this, mHandler);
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

		Handler mHandler = new Handler() {
			public void handleMessage(Message msg) {
				// If isPayOk is false, onBackPressed dispatches "-1". A signed success dispatches
				// "0", and a bad signature dispatches "101". A pay-OK result without
				// success="true" dispatches nothing and leaves the activity open.
				Result result = new Result((String) msg.obj);
				switch (msg.what) {
				case RQF_PAY:
					if (result.isPayOk()) {
						result.parseResult();
						boolean success_flag = result.result
								.contains("success=\"true\"");// 判断是否调起支付宝支付成功
						if (success_flag) {
							// 验证结果
							if (result.isSignOk) {
								paycallBack(true);
							} else {
								Toast.makeText(MeltelioPayActivity.this,
										"签名认证失败..... " + result.result, Toast.LENGTH_LONG)
										.show();
								paycallBack(false);
							}
						}
					} else {
						MeltelioPayActivity.this.onBackPressed();
					}
					break;
				default:
					break;
				}
			}
		};

		/**
		 * Maps the outcome to "0" or "101" with a message and passes it to payDispatchBack, which
		 * finishes the activity.
		 */
		private void paycallBack(boolean paysuccess) {
			String err_code;
			String err_msg;
			if (paysuccess) {
				err_code = "0";
				err_msg = "支付成功";
				Toast.makeText(MeltelioPayActivity.this, "您已成功支付",
						Toast.LENGTH_LONG).show();
			} else {
				err_code = "101";
				err_msg = "签名认证失败..... ";
			}
			MeltelioPayActivity.this.payDispatchBack(err_code, err_msg);
		}
	}

	private String getSignType() {
		return "sign_type=\"RSA\"";
	}

	/**
	 * create the order info. 创建订单信息
	 * 
	 */
	private String getNewOrderInfo(String subject, String body, String price,
			String out_trade_no) {

		// Builds quoted key="value" pairs joined by &, and this exact text is what gets signed.
		// Changing it after signing would make the signature no longer match.
		StringBuilder sb = new StringBuilder();
		sb.append("partner=\"");
		sb.append(Keys.DEFAULT_PARTNER);
		sb.append("\"&out_trade_no=\"");
		sb.append(out_trade_no);
		sb.append("\"&subject=\"");
		sb.append(subject);
		sb.append("\"&body=\"");
		sb.append(body);
		sb.append("\"&total_fee=\"");
		sb.append(price);
		sb.append("\"&notify_url=\"");
		// The notify URL carries pd, ud, ad and d in its own query. It is URL-encoded as a whole,
		// so its & and = characters do not split the outer order string.
		StringBuffer sbnotify = new StringBuffer();
		sbnotify.append("http://charge.shop.example/alipay/sycharge?");
		sbnotify.append("pd=");
		sbnotify.append(product_id);
		sbnotify.append("&ud=");
		sbnotify.append(YxpConstant.USERID);
		sbnotify.append("&ad=");
		sbnotify.append(YxpConstant.APPID);
		sbnotify.append("&d=");
		sbnotify.append(Extdata);
		Log.e("pay", sbnotify.toString());
		sb.append(URLEncoder.encode(sbnotify.toString()));
		// service是固定值
		sb.append("\"&service=\"mobile.securitypay.pay");
		// _input_charset是固定值
		sb.append("\"&_input_charset=\"UTF-8");
		// return_url是固定值
		sb.append("\"&return_url=\"");
		sb.append(URLEncoder.encode("http://m.alipay.com"));
		// payment_type是固定值
		sb.append("\"&payment_type=\"1");
		sb.append("\"&seller_id=\"");
		sb.append(Keys.DEFAULT_SELLER);
		// 未付款交易的超时时间
		sb.append("\"&it_b_pay=\"3m");
		sb.append("\"");
		return new String(sb);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	/**
	 * Sends JSON such as {"err_code":"0","err_msg":"支付成功","TradeNo":<order>} as what = 1 to the
	 * Handler in iDispatcherCallback. With no callback set, it only shows a toast and finishes.
	 */
	public void payDispatchBack(String err_code, String err_msg) {
		JSONObject pay_JsonObject = new JSONObject();
		try {
			pay_JsonObject.put("err_code", err_code);
			pay_JsonObject.put("err_msg", err_msg);
			pay_JsonObject.put("TradeNo", tradeoutNO);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (iDispatcherCallback == null) {
			Toast.makeText(this, "回调失败...", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		iDispatcherCallback.sendMessage(Message.obtain(iDispatcherCallback, 1,
				pay_JsonObject.toString()));
		// Cleared so a later call cannot deliver a second result to the same callback.
		iDispatcherCallback = null;
		finish();
	}
}
