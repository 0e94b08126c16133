/*
 * Plays the game and its user under Robolectric. Tests call newGame first to reset static state,
 * login to use up the init and login callbacks, and payScreen after doPayment. Every wait goes
 * through waitFor, which pumps the main looper so that posted results are delivered while the test
 * thread blocks.
 */
package com.dorrelor.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alipay.android.app.sdk.AliPay;
import com.meltelio.android.complatform.common.MeltelioCom;
import com.meltelio.android.pay.alipay.MeltelioPayActivity;
import com.meltelio.signin.SignInDialog;
import com.union.sdk.DorreLor;
import com.union.sdk.UnionCallBack;
import com.union.sdk.config.DorreLorConstant;
import com.union.sdk.info.ChannelPayInfo;
import com.union.sdk.info.ChannelUserInfo;
import com.union.sdk.info.GameRoleInfo;
import com.union.sdk.utils.Util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the tests and the example need to play the host and the user under Robolectric. */
public final class Host {
	/** The game registered in the union-server stand-in's union_apps.json. */
	public static final String APP_ID = "10001";
	public static final String APP_KEY = "9fb1e48000d66fa9";

	/** One callback the plug-in gave the game. */
	public static final class Call {
		public final DorreLorConstant.CALL_BACK_TYPE type;
		public final int code;
		public final String data;

		Call(DorreLorConstant.CALL_BACK_TYPE type, int code, String data) {
			this.type = type;
			this.code = code;
			this.data = data;
		}
	}

	/** A game's callback that keeps what it hears. */
	public static final class Calls implements UnionCallBack {
		/**
		 * The list is thread-safe, so callbacks can be added from any thread while next reads it.
		 * read is the index of the first callback not yet returned, and only next changes it.
		 */
		public final List<Call> all = new CopyOnWriteArrayList<Call>();
		private int read;

		@Override
		public void callBack(DorreLorConstant.CALL_BACK_TYPE type, int code, String message,
				String data) {
			all.add(new Call(type, code, data));
		}

		/** Waits for the first callback not yet read and returns it. */
		public Call next() {
			waitFor(() -> all.size() > read);
			// Each callback is returned once, in arrival order. After two callbacks, two calls to
			// next return them and a third call waits.
			return all.get(read++);
		}
	}

	/** A new game activity, with what earlier tests left in the static state cleared. */
	public static Activity newGame() {
		// The init and login flags, the signed-in user, the pending pay callback and Alipay's paid
		// answer are all static. Without this reset they would carry over from one test into the
		// next.
		DorreLor.setDorreLorInit(false);
		DorreLor.setDorreLorLogin(false);
		MeltelioCom.onDestory();
		MeltelioPayActivity.iDispatcherCallback = null;
		AliPay.setAnswerPaid(false);
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		setUnionApp(game, APP_ID, APP_KEY);
		return game;
	}

	/** Inits the plug-in and signs in as alice, as the game and its user do. */
	public static void login(UnionFunction plugin, Activity game, Calls calls) {
		plugin.doInit(game);
		// Each next uses up one callback, so a caller's first next after login returns the first
		// callback that follows login.
		calls.next();
		plugin.doLogin(game);
		signIn("alice");
		calls.next();
	}

	/** The game's pay info for 60 gems at the given price in fen. */
	public static ChannelPayInfo payInfo(int amount) {
		ChannelPayInfo payInfo = new ChannelPayInfo();
		payInfo.setProductId("gem60");
		payInfo.setProductName("60 Gems");
		payInfo.setAmount(amount);
		payInfo.setExtraData("server 1");
		payInfo.setChannelUserInfo(new ChannelUserInfo());
		payInfo.getChannelUserInfo().setGameRoleInfo(new GameRoleInfo());
		return payInfo;
	}

	/** Runs the main looper until the condition holds, while background threads go on. */
	public static void waitFor(BooleanSupplier condition) {
		// Ten-second limit. idle runs the messages already posted to the main looper, and the
		// five-millisecond sleep gives background HTTP threads time to post more.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Writes the game's union app id and key as its application meta-data. */
	public static void setUnionApp(Context context, String appId, String appKey) {
		Bundle metaData = new Bundle();
		metaData.putString(Util.APPID, appId);
		metaData.putString(Util.APPKEY, appKey);
		// Robolectric's mutable package info lets the test replace the application meta-data of
		// the running package.
		shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(
				context.getPackageName()).applicationInfo.metaData = metaData;
	}

	/** The sign-in dialog on screen. */
	public static AlertDialog signInDialog() {
		// Idles first, so a dialog whose showing was posted is on screen before the latest dialog
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Types a user name and a password into the sign-in dialog and presses login. */
	public static void signIn(String userName) {
		AlertDialog dialog = signInDialog();
		View fields = dialog.getWindow().getDecorView();
		((EditText) fields.findViewWithTag(SignInDialog.USER_NAME)).setText(userName);
		((EditText) fields.findViewWithTag(SignInDialog.PASSWORD)).setText("secret");
		// The fields are found by their tags, the password is always "secret", and the positive
		// button submits.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	/** Opens the pay screen that the plug-in started, or starts, from the game's activity. */
	public static MeltelioPayActivity payScreen(final Activity game) {
		waitFor(() -> shadowOf(game).peekNextStartedActivity() != null);
		// getNextStartedActivity removes the intent, so each call opens a newly started screen,
		// and a second call waits for another start.
		Intent intent = shadowOf(game).getNextStartedActivity();
		return Robolectric.buildActivity(MeltelioPayActivity.class, intent).setup().get();
	}
}
