/*
 * Stand-in for the union SDK, the host program that loads this plug-in: the status codes of its
 * callbacks.
 */
package com.union.sdk.config;

public class DorreLorStatusCode {
	public enum COMMON_CODE_MSG {
		SUCCESS(0, "success"),
		FAIL(1, "fail"),
		NO_INIT(2, "not initialised"),
		NO_LOGIN(3, "not logged in"),
		PARAMS_ERROR(4, "parameter error");

		private final int code;
		private final String message;

		COMMON_CODE_MSG(int code, String message) {
			this.code = code;
			this.message = message;
		}

		public int getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}
	}
}
