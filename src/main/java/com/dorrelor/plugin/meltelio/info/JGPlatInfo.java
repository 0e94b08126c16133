/*
 * Mutable holder of the channel's appid, appkey and target. RulesTest shows SDKHelper.initAuth
 * filling the target from the mainChannel data.
 */
package com.dorrelor.plugin.meltelio.info;

/**
 * 渠道参数：appid、appkey和target，由联合服务器的初始化结果填入
 */
public class JGPlatInfo {
	private String appid;
	private String appkey;
	private String target;

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getAppkey() {
		return appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}
}
