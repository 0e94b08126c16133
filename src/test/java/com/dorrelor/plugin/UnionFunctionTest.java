/*
 * Drives the UnionFunction plug-in through doInit, doLogin, doPayment and doExit under
 * Robolectric, and records every callback in a Host.Calls that setUp registers. Each test reads
 * the callbacks in the order the plug-in makes them and checks their type, numeric code and JSON
 * data. Login and payment need a successful init first, and payment also needs a login, so tests
 * start from Host.login or from doInit with its INIT callback dropped. Further outcomes are read
 * from static state in DorreLor, YxpConstant and SignInDialog.
 */
package com.dorrelor.plugin;

import static com.union.sdk.config.DorreLorConstant.CALL_BACK_TYPE.EXIT;
import static com.union.sdk.config.DorreLorConstant.CALL_BACK_TYPE.INIT;
import static com.union.sdk.config.DorreLorConstant.CALL_BACK_TYPE.LOGIN;
import static com.union.sdk.config.DorreLorConstant.CALL_BACK_TYPE.PAYMENT;
import static com.union.sdk.config.DorreLorStatusCode.COMMON_CODE_MSG.FAIL;
import static com.union.sdk.config.DorreLorStatusCode.COMMON_CODE_MSG.NO_INIT;
import static com.union.sdk.config.DorreLorStatusCode.COMMON_CODE_MSG.NO_LOGIN;
import static com.union.sdk.config.DorreLorStatusCode.COMMON_CODE_MSG.PARAMS_ERROR;
import static com.union.sdk.config.DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Message;

import com.dorrelor.plugin.meltelio.backInterface.LoginCallBack;
import com.meltelio.android.complatform.common.YxpConstant;
import com.meltelio.android.pay.alipay.MeltelioPayActivity;
import com.meltelio.signin.SignInDialog;
import com.union.sdk.DorreLor;
import com.union.sdk.config.DorreLorConstant;
import com.union.sdk.config.DorreLorStatusCode;
import com.union.sdk.info.ChannelPlatformInfo;
import com.union.sdk.info.ChannelUserInfo;
import com.union.sdk.info.PLPlatformInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Init, login, payment and exit, run as the game runs them. */
@RunWith(RobolectricTestRunner.class)
public class UnionFunctionTest {
	private Activity game;
	private UnionFunction plugin;
	private Host.Calls calls;

	/**
	 * Each test gets a new plug-in and a new recorder, and the recorder is registered before any
	 * job runs so that no callback is lost.
	 */
	@Before
	public void setUp() {
		game = Host.newGame();
		plugin = new UnionFunction();
		calls = new Host.Calls();
		plugin.setUnionCallBack(calls);
	}

	/**
	 * Checks only the type and the int code, taken with getCode because the callback carries a
	 * plain int, so PARAMS_ERROR must arrive as 4.
	 */
	private static void assertCall(Host.Call call, DorreLorConstant.CALL_BACK_TYPE type,
			DorreLorStatusCode.COMMON_CODE_MSG code) {
		assertEquals(type, call.type);
		assertEquals(code.getCode(), call.code);
	}

	/**
	 * doInit must copy into YxpConstant the channel parameters that PluginHelper returns under
	 * channelData.mainChannel.
	 */
	@Test
	public void initHandsTheRegisteredChannelParametersToTheChannel() {
		plugin.doInit(game);
		assertCall(calls.next(), INIT, SUCCESS);
		assertTrue(DorreLor.isDorreLorInit());
		assertEquals("301087", YxpConstant.APPID);
		assertEquals("c1d9e7a24f6b8035", YxpConstant.YXPAIKEY);
		assertEquals("demo", YxpConstant.USERTARGET);
	}

	@Test
	public void initRefusedByTheUnionServerLeavesLoginWithoutInit() {
		// This keeps the app id but gives another key, so PluginHelper.channelOf finds the app,
		// sees that the key differs and returns null, and reportInitInfo refuses.
		Host.setUnionApp(game, Host.APP_ID, "wrong key");
		plugin.doInit(game);
		assertCall(calls.next(), INIT, PARAMS_ERROR);
		plugin.doLogin(game);
		assertCall(calls.next(), LOGIN, NO_INIT);
	}

	@Test
	public void loginGivesTheGameTheSignedInUser() throws Exception {
		Host.login(plugin, game, calls);
		Host.Call login = calls.all.get(1);
		assertCall(login, LOGIN, SUCCESS);
		JSONObject user = new JSONObject(login.data);
		assertEquals(1087, user.getInt("channelId"));
		assertEquals(Host.APP_ID, user.getString("plAppId"));
		// The token handed to the game must be the one the sign-in dialog last issued for that
		// uid.
		assertEquals(YxpConstant.USERID, user.getString("uid"));
		assertTrue(SignInDialog.isIssued(user.getString("uid"), user.getString("token")));
		assertTrue(DorreLor.isDorreLorLogin());
	}

	@Test
	public void signInKeepsOpenWithoutUserNameAndCancelFails() {
		plugin.doInit(game);
		calls.next();
		plugin.doLogin(game);
		AlertDialog dialog = Host.signInDialog();
		// With no user name, the positive button only marks the field and returns, so the dialog
		// must stay open.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertCall(calls.next(), LOGIN, FAIL);
		assertFalse(DorreLor.isDorreLorLogin());
		assertNull(YxpConstant.USERID);
	}

	@Test
	public void loginWithAForgedOrIncompleteResultFails() {
		PLPlatformInfo plPlatformInfo = new PLPlatformInfo();
		plPlatformInfo.setAppId(Host.APP_ID);
		plPlatformInfo.setAppKey(Host.APP_KEY);
		plPlatformInfo.setChannelId(1087);
		LoginCallBack callback = new LoginCallBack(game, calls, plPlatformInfo,
				new ChannelPlatformInfo(), new ChannelUserInfo());
		// "500001" is the id the sign-in dialog gives its first new name (500000 + 0 + 1), but an
		// issued token is 32 hex digits, so "forged" never matches and the login is refused.
		Message.obtain(callback, 1, "{\"status\":0,\"userId\":\"500001\",\"token\":\"forged\"}")
				.sendToTarget();
		assertCall(calls.next(), LOGIN, FAIL);
		// isIssued never accepts a null token, so a result with no token fails too.
		Message.obtain(callback, 1, "{\"status\":0,\"userId\":\"500001\"}").sendToTarget();
		assertCall(calls.next(), LOGIN, FAIL);
		assertFalse(DorreLor.isDorreLorLogin());
	}

	@Test
	public void paymentBeforeLoginHasNoLogin() {
		plugin.doInit(game);
		calls.next();
		plugin.doPayment(game, Host.payInfo(600));
		assertCall(calls.next(), PAYMENT, NO_LOGIN);
	}

	@Test
	public void paymentOpensThePayScreenForTheUnionOrderAndReportsItsSuccess() throws Exception {
		Host.login(plugin, game, calls);
		// The union server's order id is the next value of a counter seeded from the clock, so it
		// is all digits.
		plugin.doPayment(game, Host.payInfo(600));
		MeltelioPayActivity screen = Host.payScreen(game);
		Intent intent = screen.getIntent();
		assertEquals(MeltelioPayActivity.class.getName(), intent.getComponent().getClassName());
		String orderId = intent.getStringExtra("appOrderNo");
		assertTrue(orderId.matches("\\d+"));
		assertEquals("600", intent.getStringExtra("price"));
		assertEquals("gem60", intent.getStringExtra("id"));
		assertEquals("60 Gems", intent.getStringExtra("subject"));
		assertEquals("server 1", intent.getStringExtra("Extra"));

		screen.payDispatchBack("0", "支付成功");
		Host.Call payment = calls.next();
		assertCall(payment, PAYMENT, SUCCESS);
		JSONObject data = new JSONObject(payment.data);
		assertEquals("600", data.getString("amount"));
		assertEquals(1087, data.getInt("channelId"));
		assertEquals(orderId, data.getString("dorreLorOrderId"));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void orderTheUnionServerRefusesIsAParamsError() {
		Host.login(plugin, game, calls);
		// An amount of 0 fails PluginHelper's check that the amount be above 0 (1 would pass), so
		// the order is refused and no pay screen may start.
		plugin.doPayment(game, Host.payInfo(0));
		assertCall(calls.next(), PAYMENT, PARAMS_ERROR);
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void exitSucceedsAndClearsInitAndLogin() {
		Host.login(plugin, game, calls);
		// Exit must clear init, login and the user id, so a new session has to start again from
		// doInit.
		plugin.doExit(game);
		assertCall(calls.next(), EXIT, SUCCESS);
		assertFalse(DorreLor.isDorreLorInit());
		assertFalse(DorreLor.isDorreLorLogin());
		assertNull(YxpConstant.USERID);
	}
}
