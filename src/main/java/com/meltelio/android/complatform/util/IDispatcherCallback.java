/*
 * Delivers every message's object, whatever its code, to onFinished on the context's main looper.
 * The context must not be null.
 */
package com.meltelio.android.complatform.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * 渠道结果回调：消息中的JSON字符串在主线程交给onFinished
 */
public class IDispatcherCallback extends Handler {

	public IDispatcherCallback(Context context) {
		super(context.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		onFinished((String) msg.obj);
	}

	protected void onFinished(String data) {
	}
}
