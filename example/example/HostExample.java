/*
 * Drives the plug-in end to end, as a game would. The pay server is started, and the game activity
 * gets the registered union id and key as meta-data before doInit. Init, login, payment and exit
 * then run in turn. Each step waits until the shared callback counter reaches its own ordinal, so
 * a step starts only after the previous callback has arrived.
 */
package example;

import android.app.Activity;

import com.alipay.android.app.lib.ResourceMap;
import com.dorrelor.plugin.Host;
import com.dorrelor.plugin.UnionFunction;
import com.meltelio.server.PayServer;
import com.union.sdk.UnionCallBack;
import com.union.sdk.config.DorreLorConstant;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: a game that runs the plug-in through init, login, payment and exit, printing
 * every callback. The user's part (typing a name, pressing Alipay) is played through Host.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void run() throws Exception {
		PayServer.start();
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		Host.setUnionApp(game, Host.APP_ID, Host.APP_KEY);

		// Counts callbacks. Each wait below expects exactly one more per step, so an extra or
		// missing callback makes the wait time out after ten seconds.
		final AtomicInteger calls = new AtomicInteger();
		UnionFunction plugin = new UnionFunction();
		plugin.setUnionCallBack(new UnionCallBack() {
			@Override
			public void callBack(DorreLorConstant.CALL_BACK_TYPE type, int code, String message,
					String data) {
				System.out.println("callback " + type + " code=" + code + " message=" + message
						+ " data=" + data);
				calls.incrementAndGet();
			}
		});

		plugin.doInit(game);
		Host.waitFor(() -> calls.get() == 1);

		plugin.doLogin(game);
		Host.signIn("alice");
		Host.waitFor(() -> calls.get() == 2);

		plugin.doPayment(game, Host.payInfo(600));
		// The user presses Alipay; the billing stand-in answers unpaid.
		Host.payScreen(game).findViewById(ResourceMap.getId_meltelio_pay_alibtn()).performClick();
		Host.waitFor(() -> calls.get() == 3);

		plugin.doExit(game);
		Host.waitFor(() -> calls.get() == 4);
	}
}
