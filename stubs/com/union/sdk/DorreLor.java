/*
 * Stand-in for the union SDK, the host program that loads this plug-in: the members that the
 * plug-in calls only.
 */
package com.union.sdk;

/**
 * The union SDK's state for the current channel: its id, the jobs the plug-in supports, and
 * whether init and login have succeeded.
 */
public class DorreLor {
	private static int currentChannelId;
	private static boolean hasInit;
	private static boolean hasLogin;
	private static boolean hasPayment;
	private static boolean hasExit;
	private static boolean dorreLorInit;
	private static boolean dorreLorLogin;

	public static void setCurrentChannelId(int channelId) {
		currentChannelId = channelId;
	}

	public static void setHasInit(boolean has) {
		hasInit = has;
	}

	public static void setHasLogin(boolean has) {
		hasLogin = has;
	}

	public static void setHasPayment(boolean has) {
		hasPayment = has;
	}

	public static void setHasExit(boolean has) {
		hasExit = has;
	}

	public static boolean isDorreLorInit() {
		return dorreLorInit;
	}

	public static void setDorreLorInit(boolean init) {
		dorreLorInit = init;
	}

	public static boolean isDorreLorLogin() {
		return dorreLorLogin;
	}

	public static void setDorreLorLogin(boolean login) {
		dorreLorLogin = login;
	}
}
