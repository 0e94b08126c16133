/*
 * Process-wide static fields. MeltelioCom writes the parameters in init and sets the user id.
 */
package com.meltelio.android.complatform.common;

/**
 * 渠道参数与当前登录用户，由MeltelioCom设置
 */
public class YxpConstant {
	public static String APPID;
	public static String YXPAIKEY;
	public static String USERTARGET;
	// 登录成功后的用户id，未登录时为null
	public static String USERID;
}
