// Stand-in for the channel's sign-in and billing SDK: signs anyone in, takes no payment, logs.
package com.yaoyue.release;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.yaoyue.release.model.GameInfo;
import com.yaoyue.release.model.GamePayInfo;
import com.yaoyue.release.model.UserInfoModel;

import java.util.UUID;

public class YYReleaseSDK {
	private static final YYReleaseSDK instance = new YYReleaseSDK();

	public static YYReleaseSDK getInstance() { return instance; }

	private static void log(String msg) { Log.i("YYReleaseSDK", msg); }

	private static String role(GameInfo gameInfo) {
		return gameInfo == null ? "no role" : gameInfo.getRoleName() + " zone=" + gameInfo.getZoneName();
	}

	public void sdkInit(Activity activity, ICallback callback) {
		log("sdkInit");
		callback.initSuccess();
	}

	public void sdkLogin(Activity activity, ICallback callback) {
		UserInfoModel user = new UserInfoModel();
		user.sessionId = UUID.randomUUID().toString();
		user.appId = activity.getPackageName();
		user.pid = "1";
		log("sdkLogin session=" + user.sessionId);
		callback.loginSuccess(user);
	}

	public void createRole(Activity activity, GameInfo gameInfo, ICallback callback) {
		log("createRole " + role(gameInfo));
		callback.createRoleSuccess();
	}

	public void setGameInfo(Activity activity, GameInfo gameInfo, boolean enter, ICallback callback) {
		log("setGameInfo " + role(gameInfo));
		callback.setGameInfoSuccess(role(gameInfo));
	}

	public void levelUpdate(Activity activity, GameInfo gameInfo) {
		log("levelUpdate " + role(gameInfo));
	}

	public void onSdkLogOut(Activity activity, GameInfo gameInfo, ICallback callback) {
		log("onSdkLogOut " + role(gameInfo));
		callback.logoutSuccess();
	}

	public void doPay(Activity activity, GameInfo gameInfo, GamePayInfo payInfo, ICallback callback) {
		log("doPay money=" + payInfo.getMoney() + " cpOrderId=" + payInfo.getCpOrderId() + " notifyUrl="
				+ payInfo.getNotifyUrl() + " productId=" + payInfo.getProductId());
		callback.onError(3, "unpaid");
	}

	public void onSdkExit(Activity activity, GameInfo gameInfo, ICallback callback) {
		log("onSdkExit " + role(gameInfo));
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.exitSuccess()).show();
	}

	public void showSplash(Activity activity) { log("showSplash"); }
	public void onCreate(Activity activity) { log("onCreate"); }
	public void onSdkStart(Activity activity) { log("onSdkStart"); }
	public void onSdkResume(Activity activity) { log("onSdkResume"); }
	public void onSdkPause(Activity activity) { log("onSdkPause"); }
	public void onSdkStop(Activity activity) { log("onSdkStop"); }
	public void onSdkDestory(Activity activity) { log("onSdkDestory"); }
	public void onRestart(Activity activity) { log("onRestart"); }
	public void onNewIntent(Intent intent, Activity activity) { log("onNewIntent"); }
	public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) { log("onActivityResult"); }
	public void onConfigurationChanged(Configuration newConfig, Activity activity) { log("onConfigurationChanged"); }
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) { log("onRequestPermissionsResult"); }
}
