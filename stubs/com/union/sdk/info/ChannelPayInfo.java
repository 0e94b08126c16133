/*
 * Stand-in for the union SDK, the host program that loads this plug-in: one of its info beans.
 */
package com.union.sdk.info;

/** A payment the game asks for; amount in fen. */
public class ChannelPayInfo {
	private String productName;
	private String productId;
	private int amount;
	private String extraData;
	private String sdkOrderId;
	private ChannelUserInfo channelUserInfo;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public String getExtraData() {
		return extraData;
	}

	public void setExtraData(String extraData) {
		this.extraData = extraData;
	}

	public String getSdkOrderId() {
		return sdkOrderId;
	}

	public void setSdkOrderId(String sdkOrderId) {
		this.sdkOrderId = sdkOrderId;
	}

	public ChannelUserInfo getChannelUserInfo() {
		return channelUserInfo;
	}

	public void setChannelUserInfo(ChannelUserInfo channelUserInfo) {
		this.channelUserInfo = channelUserInfo;
	}
}
