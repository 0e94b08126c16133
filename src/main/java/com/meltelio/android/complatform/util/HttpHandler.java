/*
 * Bound to the main looper whatever the context, so succeed and failed run on the main thread. Any
 * message code other than SUCCEED goes to failed.
 */
package com.meltelio.android.complatform.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 接收HttpConnectionUtils的结果，在主线程调用succeed或failed
 */
public class HttpHandler extends Handler {
	public static final int SUCCEED = 0;
	public static final int FAILED = 1;

	/**
	 * The context may be null, as when a field initialiser builds this before its owner is set.
	 */
	public HttpHandler(Context context) {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == SUCCEED) {
			succeed((String) msg.obj);
		} else {
			failed((String) msg.obj);
		}
	}

	/**
	 * Both hooks do nothing until a subclass overrides them.
	 */
	protected void succeed(String string) {
	}

	protected void failed(String string) {
	}
}
