/*
 * Stand-in for the union SDK, the host program that loads this plug-in: the callback that the
 * game hands in to hear each job's outcome.
 */
package com.union.sdk;

import com.union.sdk.config.DorreLorConstant;

public interface UnionCallBack {
	/**
	 * @param data a JSON text for a successful login or payment, else null
	 */
	void callBack(DorreLorConstant.CALL_BACK_TYPE type, int code, String message, String data);
}
