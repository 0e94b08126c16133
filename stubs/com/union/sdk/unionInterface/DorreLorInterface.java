/*
 * Stand-in for the union SDK, the host program that loads this plug-in: the type that every
 * channel plug-in extends.
 */
package com.union.sdk.unionInterface;

import android.app.Activity;

import com.union.sdk.UnionCallBack;
import com.union.sdk.info.ChannelPayInfo;

public abstract class DorreLorInterface {
	/** Handed in by the host before it calls any job. */
	protected UnionCallBack unionCallBack;

	public void setUnionCallBack(UnionCallBack unionCallBack) {
		this.unionCallBack = unionCallBack;
	}

	public abstract void doInit(Activity activity);

	public abstract void doLogin(Activity activity);

	public abstract void doPayment(Activity activity, ChannelPayInfo channelPayInfo);

	public abstract void doExit(Activity activity);
}
