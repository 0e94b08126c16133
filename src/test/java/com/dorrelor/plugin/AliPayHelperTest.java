/*
 * Tests AliPayHelper.toAlipay by the toasts it shows, and PayCallBack by its latest toast. setUp
 * starts the pay server, clears static state through Host.newGame and opens a pay screen. Each
 * test's order takes an app order number from System.nanoTime, so the server has no record of it
 * until the test makes one.
 */
package com.dorrelor.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alipay.android.app.sdk.AliPay;
import com.meltelio.android.complatform.bean.PayOrderInfo;
import com.meltelio.android.complatform.util.HttpConnectionUtils;
import com.meltelio.android.complatform.util.HttpHandler;
import com.meltelio.android.complatform.util.JsonUtil;
import com.meltelio.android.pay.alipay.AliPayHelper;
import com.meltelio.android.pay.alipay.MeltelioPayActivity;
import com.meltelio.android.pay.alipay.PayCallBack;
import com.meltelio.android.pay.alipay.Result;
import com.meltelio.server.PayServer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** AliPayHelper.toAlipay against the pay-server stand-in, and PayCallBack.callback. */
@RunWith(RobolectricTestRunner.class)
public class AliPayHelperTest {
	private static final String ORDER = "partner=\"p\"&out_trade_no=\"1\"&sign=\"x\"&sign_type=\"RSA\"";
	private MeltelioPayActivity screen;
	private PayOrderInfo payOrderInfo;

	@Before
	public void setUp() throws Exception {
		PayServer.start();
		Activity game = Host.newGame();
		UnionFunction.currentActivity = game; // as doInit does; ResourceMap reads it
		screen = Robolectric.buildActivity(MeltelioPayActivity.class,
				new Intent(game, MeltelioPayActivity.class).putExtra("appOrderNo", "1")).setup().get();
		payOrderInfo = new PayOrderInfo();
		payOrderInfo.setAppOrderNo("A" + System.nanoTime());
		payOrderInfo.setProductId("gem60");
		payOrderInfo.setNum(1);
		payOrderInfo.setUserId("500001");
	}

	@Test
	public void unknownOrderAsksTheUserToCallSupport() {
		new AliPayHelper(screen).toAlipay(ORDER, payOrderInfo);
		// When the server has no record of the order, toAlipay shows the support toast as well as
		// the cancelled result.
		Host.waitFor(() -> ShadowToast.showedToast("请联系客服：5550100")
				&& ShadowToast.showedToast("交易未完成：用户中途取消"));
	}

	@Test
	public void recordedUnpaidOrderIsUpdatedThenFoundPaid() {
		// Records the order on the server first, so toAlipay finds it and updates it. The check
		// service then gives the payment trade that the toast must contain.
		askPayServer("record/in");
		new AliPayHelper(screen).toAlipay(ORDER, payOrderInfo);
		Host.waitFor(() -> ShadowToast.shownToastCount() == 2);
		String payTrade = JsonUtil.string2JSONObject(askPayServer("check")).optString("payTrade");
		assertTrue(ShadowToast.showedToast("付款成功订单保存成功" + payTrade));
		assertTrue(ShadowToast.showedToast("交易未完成：用户中途取消"));

		// After the toasts are cleared, a second toAlipay for the same order must report the same
		// payment trade again.
		ShadowToast.reset();
		new AliPayHelper(screen).toAlipay(ORDER, payOrderInfo);
		Host.waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertTrue(ShadowToast.showedToast("付款成功订单保存成功" + payTrade));
	}

	/** Posts this order to a pay-server service, as the pay code does, and returns its answer. */
	private String askPayServer(String service) {
		final AtomicReference<String> answer = new AtomicReference<String>();
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("appOrderNo", payOrderInfo.getAppOrderNo()));
		// Only a successful answer is stored. A failure leaves it null, and the wait then times
		// out after ten seconds. HttpHandler does not use the null context.
		new HttpConnectionUtils(new HttpHandler(null) {
			@Override
			protected void succeed(String string) {
				answer.set(string);
			}
		}).post("http://pay.shop.example/services/v1.0/" + service, params);
		Host.waitFor(() -> answer.get() != null);
		return answer.get();
	}

	@Test
	public void payCallBackToastsWhatTheResultCallsFor() {
		// By default the reply is unpaid, so the callback toasts the cancelled message.
		new PayCallBack(screen, new Result(new AliPay(screen, null).pay(ORDER))).callback();
		assertEquals("交易未完成：用户中途取消", ShadowToast.getTextOfLatestToast());
		AliPay.setAnswerPaid(true);
		// With the paid answer switched on, the reply carries no valid Alipay signature, and the
		// toast reports the failed signature check.
		new PayCallBack(screen, new Result(new AliPay(screen, null).pay(ORDER))).callback();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("签名认证失败"));
	}
}
