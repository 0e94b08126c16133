/*
 * Each test feeds fixed input to one piece and checks its output, with no server involved. Only
 * the ResourceMap test needs UnionFunction.currentActivity set.
 */
package com.dorrelor.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.alipay.android.app.lib.ResourceMap;
import com.dorrelor.plugin.meltelio.info.JGPlatInfo;
import com.meltelio.android.pay.alipay.Result;
import com.meltelio.android.pay.alipay.Rsa;
import com.union.sdk.info.ChannelPlatformInfo;
import com.union.sdk.info.PLPlatformInfo;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the jobs rest on: SDKHelper's reading of union answers, Result, Rsa, ResourceMap. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void orderIdOnlyFromAnAcceptedAnswer() {
		// An order id comes back only when state.code is "0" and data.orderid exists. A refused
		// code, missing data, non-JSON text and null all give null.
		assertEquals("42", SDKHelper.getDorreLorOrderId(
				"{\"state\":{\"code\":\"0\"},\"data\":{\"orderid\":\"42\"}}"));
		assertNull(SDKHelper.getDorreLorOrderId(
				"{\"state\":{\"code\":\"1\"},\"data\":{\"orderid\":\"42\"}}"));
		assertNull(SDKHelper.getDorreLorOrderId("{\"state\":{\"code\":\"0\"}}"));
		assertNull(SDKHelper.getDorreLorOrderId("not json"));
		assertNull(SDKHelper.getDorreLorOrderId(null));
	}

	@Test
	public void initAuthNeedsAllThreeChannelParameters() {
		ChannelPlatformInfo channel = new ChannelPlatformInfo();
		JGPlatInfo jgPlatInfo = new JGPlatInfo();
		// Success needs code "0" and all of appid, appkey and target under mainChannel; it then
		// fills channel's app id and jgPlatInfo's target. Dropping target, or a refused code,
		// gives false.
		assertTrue(SDKHelper.initAuth("{\"state\":{\"code\":\"0\"},\"data\":{\"channelData\":"
				+ "{\"mainChannel\":{\"appid\":\"a\",\"appkey\":\"k\",\"target\":\"t\"}}}}",
				channel, new PLPlatformInfo(), jgPlatInfo));
		assertEquals("a", channel.getAppId());
		assertEquals("t", jgPlatInfo.getTarget());
		assertFalse(SDKHelper.initAuth("{\"state\":{\"code\":\"0\"},\"data\":{\"channelData\":"
				+ "{\"mainChannel\":{\"appid\":\"a\",\"appkey\":\"k\"}}}}",
				channel, new PLPlatformInfo(), new JGPlatInfo()));
		assertFalse(SDKHelper.initAuth("{\"state\":{\"code\":\"1\"}}", channel,
				new PLPlatformInfo(), new JGPlatInfo()));
	}

	@Test
	public void loginAuthOnlyForAnAcceptedAnswer() {
		assertTrue(SDKHelper.loginAuth("{\"state\":{\"code\":\"0\"}}"));
		assertFalse(SDKHelper.loginAuth("{\"state\":{\"code\":\"1\"}}"));
		// Empty text does not count as an accepted answer.
		assertFalse(SDKHelper.loginAuth(""));
	}

	@Test
	public void resultReadsStatusMemoAndOrder() {
		Result paid = new Result("resultStatus={9000};memo={};result={partner=\"p\"&success=\"true\""
				+ "&sign_type=\"RSA\"&sign=\"bm90IGEgc2lnbg==\"}");
		assertTrue(paid.isPayOk());
		// parseResult keeps the whole order text, sign fields included. The sign does not verify
		// against Keys.PUBLIC, so isSignOk is false.
		paid.parseResult();
		assertEquals("partner=\"p\"&success=\"true\"&sign_type=\"RSA\"&sign=\"bm90IGEgc2lnbg==\"",
				paid.result);
		assertFalse(paid.isSignOk);

		Result cancelled = new Result("resultStatus={6001};memo={用户中途取消};result={}");
		assertFalse(cancelled.isPayOk());
		// An empty result has no "&sign_type=", so parseResult gives "" and false without checking
		// any signature. Status 6001 maps to its fixed message.
		cancelled.parseResult();
		assertEquals("", cancelled.result);
		assertEquals("用户中途取消", cancelled.getResult());
		// A status not in the list falls back to its code followed by the memo.
		assertEquals("支付状态4010 重新绑定", new Result("resultStatus={4010};memo={重新绑定};result={}")
				.getResult());
	}

	@Test
	public void rsaChecksOnlyWhatTheMatchingKeySigned() throws Exception {
		KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		String privateKey = Base64.encodeToString(keys.getPrivate().getEncoded(), Base64.NO_WRAP);
		String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
		// With a fresh key pair, the signature verifies only for the exact text that was signed.
		// An undecodable signature gives false instead of throwing.
		String sign = Rsa.sign("total_fee=\"6.0\"", privateKey);
		assertTrue(Rsa.doCheck("total_fee=\"6.0\"", sign, publicKey));
		assertFalse(Rsa.doCheck("total_fee=\"0.01\"", sign, publicKey));
		assertFalse(Rsa.doCheck("total_fee=\"6.0\"", "%%%", publicKey));
	}

	@Test
	public void resourceMapGivesZeroForAMissingName() {
		// The activity is built without setup. An existing layout gives a nonzero id, and a name
		// with no resource gives 0.
		UnionFunction.currentActivity = Robolectric.buildActivity(android.app.Activity.class).get();
		assertNotEquals(0, ResourceMap.getLayout_meltelio_zfzx());
		assertEquals(0, ResourceMap.getId_btn_refresh());
	}
}
