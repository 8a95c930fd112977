/*
 * Connects the game-side adapter interface to YYReleaseSDK by forwarding lifecycle, login, role,
 * payment, exit and switch-user calls to the SDK singleton. One shared ICallback sends the SDK's
 * results back to listeners saved by earlier calls. State moves through fields: init saves the
 * init listener and the payment notify URL, login saves the login listener, setGameRoleInfo saves
 * the role used by pay, exit and switchUser, and onCreate saves the activity used by later
 * forwarding. loginSuccess records session, app and platform ids, and getLoginMap later adds them
 * to the login request map.
 */
package com.velsatro.rh.channel.newrh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.velsatro.rh.adapter.IAdapter;
import com.velsatro.rh.entity.GameRoleInfo;
import com.velsatro.rh.entity.RHUserInfo;
import com.changfei.common.ApiListenerInfo;
import com.changfei.common.ExitListener;
import com.changfei.common.InitListener;
import com.changfei.common.UserApiListenerInfo;
import com.changfei.pay.CfPaymentInfo;
import com.yaoyue.release.ICallback;
import com.yaoyue.release.YYReleaseSDK;
import com.yaoyue.release.model.GameInfo;
import com.yaoyue.release.model.GamePayInfo;
import com.yaoyue.release.model.UserInfoModel;

import java.util.HashMap;

import org.json.JSONObject;

public class IAdapterImpl implements IAdapter {
	/**
	 * Last role passed to setGameRoleInfo. It stays null until then, and getGameInfo and getPayMap
	 * read it.
	 */
	GameRoleInfo info = null;
	UserApiListenerInfo rhLogoutListener = null;
	private boolean isInit = false;
	private InitListener listener;
	private ApiListenerInfo loginListener;
	private ApiListenerInfo payListener;
	private String callbackUrl;
	private String appId;
	/**
	 * sessionId, appId and pid are written only by loginSuccess. Until then getLoginMap puts null
	 * values under their keys.
	 */
	private String sessionId;
	private String pid;
	private Activity activity;
	/**
	 * Makes the splash show once per adapter instance, even when onCreate runs again for a
	 * recreated activity.
	 */
	private boolean isShow = false;
	private int certificate_type;
	private int user_realname_type;
	boolean ssjjLoginSuccess;

	@Override
	public void login(Activity activity, ApiListenerInfo loginListener) {
		Log.i("blend", "login");
		this.loginListener = loginListener;
		YYReleaseSDK.getInstance().sdkLogin(activity, callback);
	}

	@Override
	public void setLogoutLisenter(UserApiListenerInfo listener) {
		Log.i("blend", "setLogoutLisenter");
		this.rhLogoutListener = listener;
	}


	@Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo) {
		Log.i("blend", "setGameRoleInfo");
		this.info = gameRoleInfo;
		if(info==null){
			return ;
		}
		GameInfo gameInfo =getGameInfo();
		String sceneId=gameRoleInfo.getScene_Id();
		if("createRole".equals(sceneId)){
			YYReleaseSDK.getInstance().createRole(activity, gameInfo, callback);
		}else if("enterServer".equals(sceneId)){
			YYReleaseSDK.getInstance().setGameInfo(activity, gameInfo, true, callback);
		}else if("levelUp".equals(sceneId)){
			YYReleaseSDK.getInstance().levelUpdate(activity,gameInfo);
		}
	}

	/**
	 * Copies the stored role into an SDK GameInfo, or returns null when no role is set. The zone
	 * id also fills the server id, VIP level and power are fixed at "1" and "5", and the two time
	 * values become strings by concatenation.
	 */
	private GameInfo getGameInfo(){
		if(info==null){
			return null;
		}
		GameInfo gameInfo = new GameInfo();
		gameInfo.setZoneId(info.getZoneId());
		gameInfo.setZoneName(info.getZoneName());
		gameInfo.setRoleId(info.getRoleId());
		gameInfo.setRoleName(info.getRoleName());
		gameInfo.setRoleLevel(info.getRoleLevel());
		gameInfo.setServerId(info.getZoneId());
		gameInfo.setVipLevel( "1");

		gameInfo.setRolePower("5");
		gameInfo.setPartyName(info.getPartyName());
		gameInfo.setBalance(info.getBalance());
		gameInfo.setCreateTime(info.getRoleCrateTime() + "");
		gameInfo.setLevelChangeTime(info.getUpdateTime() + "");
		return gameInfo;
	}
	

	@Override
    public GameRoleInfo getGameRoleInfo() {
		return info;
	}

	@Override
    public boolean loginResult(int code, String msg, JSONObject data) {
		return false;
	}

	@Override
	public void init(Activity activity, String appkey, JSONObject gameConfig, HashMap<String, Object> marketInfo, InitListener listener) {
		Log.i("blend", "jw init");

		this.listener = listener;
		callbackUrl=(String)marketInfo.get("pay_callback_url");
		YYReleaseSDK.getInstance().sdkInit(activity, callback);

	}
	@Override
	public boolean exit(Activity activity, ExitListener listener) {
		Log.i("blend", "exit");
		YYReleaseSDK.getInstance().onSdkExit(activity,getGameInfo(),callback);
		return true;
	}

	@Override
	public void onApplicationInit(Context context) {
		Log.i("blend", "onApplicationInit");
	}

	@Override
	public void applicationDestroy(Context context) {
		Log.i("blend", "applicationDestroy");
	}

	@Override
	public boolean startWelcomanie(Activity activity) {
		Log.i("blend", "startWelcomanie");

		return true;
	}

	@Override
	public void pay(Activity activity, JSONObject data, CfPaymentInfo cfPaymentInfo, GameRoleInfo gameRoleInfo, ApiListenerInfo payListener) {
		Log.i("blend", "pay");
		this.payListener=payListener;
		Log.v("blend", " object="+data.toString());
		JSONObject jo=data.optJSONObject("ext");
		if(jo!=null){
			GamePayInfo gamePayInfo= new GamePayInfo();
			gamePayInfo.setMoney(jo.optString("amount"));
			gamePayInfo.setCpOrderId(jo.optString("cpOrderId"));
			gamePayInfo.setExtInfo(jo.optString("cpOrderId"));
			gamePayInfo.setNotifyUrl(callbackUrl);
			gamePayInfo.setProductId(cfPaymentInfo.getProductId());
			gamePayInfo.setProductCount(1);
			gamePayInfo.setProductName(cfPaymentInfo.getProductname());
			gamePayInfo.setSign(jo.optString("sign"));
			gamePayInfo.setRatio("" + cfPaymentInfo.getMultiple());
			YYReleaseSDK.getInstance().doPay(activity,getGameInfo(),gamePayInfo, callback);
		}else{
			payListener.onSuccess("close");
		}
	}

	
	@Override
	public HashMap<String, Object> getInitMap(HashMap<String, Object> map) {
		return map;
	}

	@Override
	public HashMap<String, Object> getLoginMap(HashMap<String, Object> map) {
		// Adds the ids recorded at login success so the login request can carry the SDK session.
		map.put("sessionId", sessionId);
		map.put("appId", appId);
		map.put("platformId",pid);
		return map;
	}

	@Override
	public HashMap<String, Object> getPayMap(HashMap<String, Object> map) {
		// roleID is added only after a role has been set. Otherwise the map comes back unchanged.
		if (getGameRoleInfo() != null) {
			map.put("roleID", getGameRoleInfo().getRoleId());
		}
		return map;
	}

	@Override
	public void onNewIntent(Intent intent) {
		Log.i("blend", "onNewIntent");
		// Intents that arrive before onCreate has saved an activity are dropped.
		if (activity != null) {
			YYReleaseSDK.getInstance().onNewIntent(intent, activity);
		}
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		// Uses the activity passed in, not the one saved in onCreate.
		YYReleaseSDK.getInstance().onActivityResult(requestCode, resultCode, data, activity);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

	}

	@Override
	public void onCreate(Activity activity) {
		Log.i("blend", "onApplicationCreate");
		// Saved for the callbacks that lack an activity argument: onNewIntent,
		// onConfigurationChanged, onRequestPermissionsResult and exitSuccess.
		this.activity = activity;
		if (!isShow) {
			YYReleaseSDK.getInstance().showSplash(activity);
			isShow = true;
		}

		YYReleaseSDK.getInstance().onCreate(activity);
	}

	@Override
	public void onStart(Activity activity) {
		Log.i("blend", "onStart");
		YYReleaseSDK.getInstance().onSdkStart(activity);
	}

	@Override
	public void onResume(Activity activity) {
		Log.i("blend", "onResume");
		YYReleaseSDK.getInstance().onSdkResume(activity);
	}

	@Override
	public void onPause(Activity activity) {
		Log.i("blend", "onPause");
		YYReleaseSDK.getInstance().onSdkPause(activity);
	}

	@Override
	public void onStop(Activity activity) {
		Log.i("blend", "onStop");
		YYReleaseSDK.getInstance().onSdkStop(activity);
	}

	@Override
	public void onDestroy(Activity activity) {
		Log.i("blend", "onDestroy");
		YYReleaseSDK.getInstance().onSdkDestory(activity);
	}

	@Override
	public void onRestart(Activity activity) {
		Log.i("blend", "onRestart");
		YYReleaseSDK.getInstance().onRestart(activity);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (activity != null) {
			YYReleaseSDK.getInstance().onConfigurationChanged(newConfig, activity);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.v("blend", "onRequestPermissionsResult " + requestCode);
		if (activity != null) {
			YYReleaseSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, activity);
		}
	}

	@Override
	public boolean onPrivateAgree(boolean isFirst) {
		return false;
	}

	@Override
	public void switchUser(Activity activity, String channelId) {
	// Logs out through the SDK with the current role data. The logout listener is told in the
	// callback's logoutSuccess.
	YYReleaseSDK.getInstance().onSdkLogOut(activity,getGameInfo(),callback);
	}



	/**
	 * A single instance is passed to every SDK call, so each result arrives here and goes to
	 * whichever listener field the matching request last set.
	 */
	private ICallback callback = new ICallback() {
		@Override
		public void initSuccess() {
			if(listener!=null){
				listener.Success("succeed");
			}
		}

		@Override
		public void loginSuccess(UserInfoModel userInfo) {

			// The ids are stored before the listener is notified, so a login map built in response
			// already holds them.
			sessionId=userInfo.sessionId;
			appId=userInfo.appId;
			pid=userInfo.pid;
			RHUserInfo user = new RHUserInfo();
			user.setMessage("登录成功");
			user.setResult(true);
			loginListener.onSuccess(user);

		}

		@Override
		public void createRoleSuccess() {

		}

		@Override
		public void setGameInfoSuccess(String s) {

		}

		@Override
		public void logoutSuccess() {
			rhLogoutListener.onLogout("logout");
		}

		@Override
		public void paySuccess(String s) {
			// Payment success, a payment with no ext object, and error code 3 all report the same
			// "close" string.
			payListener.onSuccess("close");
		}

		@Override
		public void exitSuccess() {
			// Destroys the SDK and finishes the saved activity, then ends the process with
			// System.exit(0). The exit runs even when no activity was saved.
			if (activity != null) {
				YYReleaseSDK.getInstance().onSdkDestory(activity);
				activity.finish();
			}
			System.exit(0);
		}

		@Override
		public void onError(int resultCode, String result) {
			// Only result code 3 is handled, by reporting "close" to the payment listener. Other
			// codes are ignored.
			if (resultCode == 3) {
				payListener.onSuccess("close");
			}
		}
	};
}
