/*
 * get and post both build a form-encoded parameter string and hand it to request. request runs the
 * exchange on a new thread for each call and reports through send. Results arrive only as messages
 * to the handler given at construction. With no handler they are dropped, and concurrent calls
 * have no set order.
 */
package com.meltelio.android.complatform.util;

import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 在后台线程发送GET或POST请求，结果以HttpHandler.SUCCEED或FAILED发给handler。
 * 走JVM的代理设置(http.proxyHost/http.proxyPort)。
 */
public class HttpConnectionUtils {
	private final Handler handler;

	public HttpConnectionUtils() {
		this(null);
	}

	public HttpConnectionUtils(Handler handler) {
		this.handler = handler;
	}

	public void get(String url, List<NameValuePair> params) {
		// With an empty list the URL ends in a bare "?". A null list throws in encode before any
		// thread starts.
		request("GET", url + "?" + encode(params), null);
	}

	public void post(String url, List<NameValuePair> params) {
		request("POST", url, encode(params));
	}

	private void request(final String method, final String url,
			final String body) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(
							url).openConnection();
					connection.setRequestMethod(method);
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(15000);
					if (body != null) {
						connection.setDoOutput(true);
						connection.setRequestProperty("Content-Type",
								"application/x-www-form-urlencoded");
						OutputStream out = connection.getOutputStream();
						out.write(body.getBytes("UTF-8"));
						out.close();
					}
					// Any status other than 200 counts as a failure: a 500 reaches the handler as
					// FAILED with the text "java.io.IOException: HTTP 500".
					if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
						throw new IOException("HTTP "
								+ connection.getResponseCode());
					}
					send(HttpHandler.SUCCEED, read(connection.getInputStream()));
				} catch (IOException e) {
					send(HttpHandler.FAILED, e.toString());
				}
			}
		}).start();
	}

	private void send(int what, String result) {
		if (handler != null) {
			handler.sendMessage(Message.obtain(handler, what, result));
		}
	}

	private static String encode(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();
		try {
			for (NameValuePair pair : params) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode(pair.getName(), "UTF-8"));
				sb.append('=');
				// A null value is sent as a bare name, such as "a=". Names and values are UTF-8
				// percent-encoded, so a space becomes "+".
				if (pair.getValue() != null) {
					sb.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}
}
