/*
 * Stand-in for the union SDK, the host program that loads this plug-in: its constants.
 */
package com.union.sdk.config;

public class DorreLorConstant {
	public enum CALL_BACK_TYPE {
		INIT, LOGIN, PAYMENT, EXIT
	}

	public enum EXIT_TYPE {
		EXIT
	}
}
