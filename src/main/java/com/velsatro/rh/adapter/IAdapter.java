/*
 * Contract for the channel adapter that SdkManager hands to the game, covering setup, login, role
 * reporting, payment, exit, and the forwarding of Activity lifecycle and permission results.
 * SdkManager calls init only after its own server init, passing the server params as gameConfig
 * and the merged init params as marketInfo. Most results come back through the listener objects.
 * Only loginResult, exit, startWelcomanie and onPrivateAgree return a boolean.
 */
package com.velsatro.rh.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.changfei.common.ApiListenerInfo;
import com.changfei.common.ExitListener;
import com.changfei.common.InitListener;
import com.changfei.common.UserApiListenerInfo;
import com.changfei.pay.CfPaymentInfo;
import com.velsatro.rh.component.PermissionListener;
import com.velsatro.rh.entity.GameRoleInfo;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Extending PermissionListener lets SdkManager keep the adapter as its permissionListener.
 */
public interface IAdapter extends PermissionListener {
	void init(Activity activity, String appkey, JSONObject gameConfig, HashMap<String, Object> marketInfo, InitListener listener);
	void login(Activity activity, ApiListenerInfo loginListener);
	void setLogoutLisenter(UserApiListenerInfo listener);
	void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo);
	GameRoleInfo getGameRoleInfo();
	boolean loginResult(int code, String msg, JSONObject data);
	boolean exit(Activity activity, ExitListener listener);
	void onApplicationInit(Context context);
	void applicationDestroy(Context context);
	boolean startWelcomanie(Activity activity);
	void pay(Activity activity, JSONObject data, CfPaymentInfo cfPaymentInfo, GameRoleInfo gameRoleInfo, ApiListenerInfo payListener);
	/**
	 * In the test, getLoginMap called after login holds appId, platformId and sessionId, and
	 * getPayMap holds the last reported role's roleID.
	 */
	HashMap<String, Object> getInitMap(HashMap<String, Object> map);
	HashMap<String, Object> getLoginMap(HashMap<String, Object> map);
	HashMap<String, Object> getPayMap(HashMap<String, Object> map);
	void switchUser(Activity activity, String channelId);
	boolean onPrivateAgree(boolean isFirst);
	void onCreate(Activity activity);
	void onStart(Activity activity);
	void onResume(Activity activity);
	void onPause(Activity activity);
	void onStop(Activity activity);
	void onDestroy(Activity activity);
	void onRestart(Activity activity);
	void onNewIntent(Intent intent);
	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
	void onWindowFocusChanged(boolean hasFocus);
	void onConfigurationChanged(Configuration newConfig);
}
