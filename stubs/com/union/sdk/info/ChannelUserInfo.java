/*
 * Stand-in for the union SDK, the host program that loads this plug-in: one of its info beans.
 */
package com.union.sdk.info;

/** The channel user signed in, and the game role that pays. */
public class ChannelUserInfo {
	private String userId;
	private String token;
	private GameRoleInfo gameRoleInfo;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public GameRoleInfo getGameRoleInfo() {
		return gameRoleInfo;
	}

	public void setGameRoleInfo(GameRoleInfo gameRoleInfo) {
		this.gameRoleInfo = gameRoleInfo;
	}
}
