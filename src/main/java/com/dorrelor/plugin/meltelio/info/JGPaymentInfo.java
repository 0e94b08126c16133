/*
 * Carries the channel payment parameters as strings. getPayInfo copies them in one go from the
 * union pay info, and the getters read them back.
 */
package com.dorrelor.plugin.meltelio.info;

import com.union.sdk.info.ChannelPayInfo;

/**
 * 渠道支付参数，价格以分为单位
 */
public class JGPaymentInfo {
	private String productname;
	private String productid;
	private String price;
	private String sdkorderid;
	private String extradata;

	/**
	 * Fills this from the union pay info, whose sdk order id must already be set, and returns it.
	 */
	public JGPaymentInfo getPayInfo(ChannelPayInfo channelPayInfo) {
		productname = channelPayInfo.getProductName();
		productid = channelPayInfo.getProductId();
		// The amount in fen becomes its decimal string, so an amount of 600 gives the price "600".
		price = String.valueOf(channelPayInfo.getAmount());
		sdkorderid = channelPayInfo.getSdkOrderId();
		extradata = channelPayInfo.getExtraData();
		return this;
	}

	public String getProductname() {
		return productname;
	}

	public String getProductid() {
		return productid;
	}

	public String getPrice() {
		return price;
	}

	public String getSdkorderid() {
		return sdkorderid;
	}

	public String getExtradata() {
		return extradata;
	}
}
