// Stand-in for the channel's sign-in and billing SDK.
package com.yaoyue.release;

import com.yaoyue.release.model.UserInfoModel;

public interface ICallback {
	void initSuccess();
	void loginSuccess(UserInfoModel userInfo);
	void createRoleSuccess();
	void setGameInfoSuccess(String s);
	void logoutSuccess();
	void paySuccess(String s);
	void exitSuccess();
	void onError(int resultCode, String result);
}
