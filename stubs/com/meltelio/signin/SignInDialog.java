/*
 * Stand-in for the Meltelio channel's sign-in service, which is not rebuilt: a plain login dialog
 * (user name, password, login, cancel). Login with a user name issues that user's id and a new
 * token, kept so that the union-server stand-in can check it; the password is not checked.
 */
package com.meltelio.signin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SignInDialog {
	/** Tags of the two fields, for whoever drives the dialog. */
	public static final String USER_NAME = "userName";
	public static final String PASSWORD = "password";

	private static final Map<String, String> userIds = new HashMap<String, String>();
	private static final Map<String, String> tokens = new HashMap<String, String>();

	public interface OnResultListener {
		/** {"status":0,"userId","token"} after a login, {"status":-1} after cancel. */
		void onResult(String json);
	}

	public static void show(Activity activity, final OnResultListener listener) {
		final EditText userName = new EditText(activity);
		userName.setHint("用户名");
		userName.setTag(USER_NAME);
		EditText password = new EditText(activity);
		password.setHint("密码");
		password.setTag(PASSWORD);
		password.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		LinearLayout fields = new LinearLayout(activity);
		fields.setOrientation(LinearLayout.VERTICAL);
		fields.addView(userName);
		fields.addView(password);

		final AlertDialog dialog = new AlertDialog.Builder(activity)
				.setTitle("登录").setView(fields).setCancelable(false)
				.setPositiveButton("登录", null)
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onResult("{\"status\":-1}");
					}
				}).create();
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface d) {
				// Set here, not on the builder, so that an empty name keeps the dialog open.
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String name = userName.getText().toString().trim();
								if (name.isEmpty()) {
									userName.setError("请输入用户名");
									return;
								}
								dialog.dismiss();
								listener.onResult(signIn(name));
							}
						});
			}
		});
		dialog.show();
	}

	private static synchronized String signIn(String name) {
		String userId = userIds.get(name);
		if (userId == null) {
			userId = String.valueOf(500000 + userIds.size() + 1);
			userIds.put(name, userId);
		}
		String token = UUID.randomUUID().toString().replace("-", "");
		tokens.put(userId, token);
		return "{\"status\":0,\"userId\":\"" + userId + "\",\"token\":\"" + token + "\"}";
	}

	/** Whether this is the token last issued to this user. */
	public static synchronized boolean isIssued(String userId, String token) {
		return token != null && token.equals(tokens.get(userId));
	}
}
