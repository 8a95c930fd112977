// Stand-in for the channel's sign-in and billing SDK.
package com.yaoyue.release.model;

public class UserInfoModel {
	public String sessionId;
	public String appId;
	public String pid;
}
