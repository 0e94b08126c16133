package com.meltelio.android.pay.alipay;

/**
 * 支付宝支付所需的商户参数
 */
public final class Keys {
	// 合作身份者id，以2088开头的16位纯数字
	public static final String DEFAULT_PARTNER = "YOUR_PARTNER_ID";

	// 收款支付宝账号
	public static final String DEFAULT_SELLER = "seller@shop.example";

	// 商户私钥
	public static String PRIVATE ;

	// 支付宝公钥
	public static final String PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRAFljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/VsW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB";

}
