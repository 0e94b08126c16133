/*
 * Stand-in for the Meltelio channel's pay server (pay.shop.example) and charge server
 * (charge.shop.example): a small HTTP server on 127.0.0.1 that keeps orders in memory. start()
 * points the JVM's HTTP proxy at it, so requests to those fixed hosts reach it.
 *
 *   charge  GET  /tenpay/ncharge       od, fe, pd, ud ...  keeps the order, answers {"url"} of its page
 *   charge  GET  /tenpay/page          od                  the Tenpay page of that order
 *   pay     GET  /services/v1.0/check  appOrderNo          {"code":"404"}, or {"code":"200","status",
 *                                                          "payTrade"}: status "0" paid, "1" unpaid
 *   pay     POST /services/v1.0/record/in  appOrderNo ...  keeps the order unpaid, {"code":"200"}
 *   pay     POST /services/v1.0/record/up  appOrderNo ...  marks it paid, {"code":"200","payTrade"}
 */
package com.meltelio.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class PayServer {
	private static final Map<String, Map<String, String>> orders = new ConcurrentHashMap<String, Map<String, String>>();
	private static final AtomicLong lastTrade = new AtomicLong(System.currentTimeMillis());
	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					PayServer.handle(exchange);
				}
			});
			server.start();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	private static void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String host = uri.getHost() != null ? uri.getHost()
				: exchange.getRequestHeaders().getFirst("Host");
		String route = host + uri.getPath();
		Map<String, String> params = parse(uri.getRawQuery());
		params.putAll(parse(read(exchange.getRequestBody())));
		String orderNo = params.containsKey("od") ? params.get("od") : params.get("appOrderNo");
		Map<String, String> order = orderNo == null ? null : orders.get(orderNo);

		if (route.equals("charge.shop.example/tenpay/ncharge") && orderNo != null) {
			keep(orderNo, params);
			reply(exchange, 200, "application/json", "{\"url\":\"http://charge.shop.example/tenpay/page?od="
					+ orderNo + "\"}");
		} else if (route.equals("charge.shop.example/tenpay/page") && order != null) {
			reply(exchange, 200, "text/html; charset=utf-8", "<html><body><h1>财付通</h1><p>订单 "
					+ orderNo + "，金额 " + order.get("fe") + " 分</p></body></html>");
		} else if (route.equals("pay.shop.example/services/v1.0/check")) {
			reply(exchange, 200, "application/json", order == null ? "{\"code\":\"404\"}"
					: "{\"code\":\"200\",\"status\":\"" + order.get("status") + "\",\"payTrade\":\""
							+ order.get("payTrade") + "\"}");
		} else if (route.equals("pay.shop.example/services/v1.0/record/in") && orderNo != null) {
			keep(orderNo, params);
			reply(exchange, 200, "application/json", "{\"code\":\"200\"}");
		} else if (route.equals("pay.shop.example/services/v1.0/record/up")) {
			if (order == null) {
				reply(exchange, 200, "application/json", "{\"code\":\"404\",\"payTrade\":\"\"}");
			} else {
				order.put("status", "0");
				order.put("payTrade", String.valueOf(lastTrade.incrementAndGet()));
				reply(exchange, 200, "application/json", "{\"code\":\"200\",\"payTrade\":\""
						+ order.get("payTrade") + "\"}");
			}
		} else {
			reply(exchange, 404, "text/plain", "not found");
		}
	}

	/** Keeps a new order unpaid; an order already kept stays as it is. */
	private static void keep(String orderNo, Map<String, String> params) {
		Map<String, String> order = new ConcurrentHashMap<String, String>(params);
		order.put("status", "1");
		order.put("payTrade", "");
		orders.putIfAbsent(orderNo, order);
	}

	private static Map<String, String> parse(String query) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		if (query != null && !query.isEmpty()) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				String name = eq < 0 ? pair : pair.substring(0, eq);
				String value = eq < 0 ? "" : pair.substring(eq + 1);
				params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
			}
		}
		return params;
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return out.toString("UTF-8");
	}

	private static void reply(HttpExchange exchange, int status, String type, String body)
			throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
