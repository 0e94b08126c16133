/*
 * Stand-in for the union SDK, the host program that loads this plug-in: one of its info beans.
 */
package com.union.sdk.info;

/** The channel's app id and key for this game, as the union server gives them at init. */
public class ChannelPlatformInfo {
	private String appId;
	private String appkey;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppkey() {
		return appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}
}
