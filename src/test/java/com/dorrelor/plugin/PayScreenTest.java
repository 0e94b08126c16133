/*
 * Each test starts from a signed-in game that asked to pay 600 fen. The pay screen that payment
 * started is already open, and the init and login callbacks are used up. Tests press the screen's
 * buttons, then check the payment callback, the toasts, whether the screen is finishing, or the
 * web page.
 */
package com.dorrelor.plugin;

import static com.union.sdk.config.DorreLorConstant.CALL_BACK_TYPE.PAYMENT;
import static com.union.sdk.config.DorreLorStatusCode.COMMON_CODE_MSG.FAIL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.alipay.android.app.lib.ResourceMap;
import com.alipay.android.app.sdk.AliPay;
import com.meltelio.android.complatform.common.MeltelioCom;
import com.meltelio.android.pay.alipay.MeltelioPayActivity;
import com.meltelio.server.PayServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pay screen that a payment opens: Alipay, Tenpay and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class PayScreenTest {
	private Host.Calls calls;
	private MeltelioPayActivity screen;

	@Before
	public void setUp() throws Exception {
		PayServer.start();
		Activity game = Host.newGame();
		UnionFunction plugin = new UnionFunction();
		calls = new Host.Calls();
		plugin.setUnionCallBack(calls);
		Host.login(plugin, game, calls);
		plugin.doPayment(game, Host.payInfo(600));
		screen = Host.payScreen(game);
	}

	private void press(int id) {
		screen.findViewById(id).performClick();
	}

	private void assertPaymentFails() {
		// Blocks for the next callback, so a test whose action sends none times out. That callback
		// must be a failed payment, and the screen must be finishing.
		Host.Call payment = calls.next();
		assertEquals(PAYMENT, payment.type);
		assertEquals(FAIL.getCode(), payment.code);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void alipayLeftUnpaidFails() {
		press(ResourceMap.getId_meltelio_pay_alibtn());
		assertPaymentFails();
	}

	@Test
	public void alipayPaidWithoutAlipaysSignatureFails() {
		AliPay.setAnswerPaid(true);
		press(ResourceMap.getId_meltelio_pay_alibtn());
		assertPaymentFails();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("签名认证失败"));
	}

	@Test
	public void alipayWithoutChannelLoginOnlyShowsAToast() {
		// With the signed-in user cleared, Alipay stops at a toast: no callback is sent and the
		// screen stays open.
		MeltelioCom.onDestory();
		press(ResourceMap.getId_meltelio_pay_alibtn());
		assertEquals("请先登陆坚果用户", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void tenpayShowsTheChargePageOfTheOrder() {
		press(ResourceMap.getId_meltelio_pay_caifubtn());
		// The fragment commit runs later on the main looper, so the test waits until the Tenpay
		// fragment exists and has created its view.
		Host.waitFor(() -> screen.getFragmentManager().findFragmentByTag("Tenpay") != null
				&& screen.getFragmentManager().findFragmentByTag("Tenpay").getView() != null);
		WebView webView = screen.findViewById(ResourceMap.getId_meltelio_webview());
		// The loaded page must be the charge page for the screen's own trade number.
		assertEquals("http://charge.shop.example/tenpay/page?od=" + screen.tradeoutNO,
				shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void backButtonCancelsThePayment() {
		press(ResourceMap.getId_meltelio_backbutton());
		assertPaymentFails();
	}

	@Test
	public void backWithNoCallbackWaitingClosesTheScreen() {
		// With no callback waiting, back shows the callback-failed toast and still finishes the
		// screen.
		MeltelioPayActivity.iDispatcherCallback = null;
		screen.onBackPressed();
		assertEquals("回调失败...", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}
}
