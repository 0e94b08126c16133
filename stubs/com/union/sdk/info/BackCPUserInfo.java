/*
 * Stand-in for the union SDK, the host program that loads this plug-in: one of its info beans.
 */
package com.union.sdk.info;

/** The user data handed back to the game after a login. */
public class BackCPUserInfo {
	private int channelId;
	private String plAppId;
	private String token;
	private String uid;

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setPlAppId(String plAppId) {
		this.plAppId = plAppId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
