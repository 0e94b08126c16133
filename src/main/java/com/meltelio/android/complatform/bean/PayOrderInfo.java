/*
 * Plain mutable record of an order as the pay server knows it. AliPayHelperTest fills the app
 * order number, product id, count and user id before asking the server about it. The count is an
 * int and stays 0 unless it is set.
 */
package com.meltelio.android.complatform.bean;

/**
 * 支付服务器记录的订单信息
 */
public class PayOrderInfo {
	private String appOrderNo;
	private String target;
	private String productId;
	private int num;
	private String deviceId;
	private String userId;

	public String getAppOrderNo() {
		return appOrderNo;
	}

	public void setAppOrderNo(String appOrderNo) {
		this.appOrderNo = appOrderNo;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
