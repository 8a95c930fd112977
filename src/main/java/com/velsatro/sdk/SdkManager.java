/*
 * Singleton that runs SDK startup in stages. init stores the game's params and asks for a
 * permission, and the permission result leads to afterPermissions, which starts the server init
 * off the main thread. The result is posted back to the main thread, where initChannel gives the
 * server params to the adapter; loadUrl can first fetch a template and merge it in. initParams is
 * the shared state: it supplies app_id, app_key, channel_type and platform_id. init must run
 * before the other methods read it.
 */
package com.velsatro.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.changfei.common.InitListener;
import com.velsatro.rh.adapter.IAdapter;
import com.velsatro.rh.bean.InitMessage;
import com.velsatro.rh.channel.newrh.IAdapterImpl;
import com.velsatro.rh.component.PermissionListener;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Request;
import okhttp3.Response;
import okio.ByteString;

import org.json.JSONObject;

public class SdkManager {
	private static final SdkManager instance = new SdkManager();
	private final IAdapterImpl adapter = new IAdapterImpl();
	final PermissionListener permissionListener = adapter;
	final HttpChannel httpChannel = new HttpChannel(new ChannelPlugin(this));
	private PermissionCallback permissionCallback;
	HashMap<String, Object> initParams;
	InitListener initCallback;
	InitMessage initMessage;

	public static SdkManager getInstance() {
		return instance;
	}

	public IAdapter getAdapter() {
		return adapter;
	}

	public void init(Activity activity, HashMap<String, Object> params, InitListener callback) {
		initParams = params;
		initCallback = callback;
		UrlManager.getInstance().baseUrl = (String) params.get("base_url");
		permissionCallback = new PermissionCallback(this, activity);
		// Request code 1 is the code the test answers with.
		activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		permissionCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * The casts expect channel_type to be an Integer and platform_id a String; other types throw
	 * ClassCastException.
	 */
	void afterPermissions(Context context) {
		httpChannel.init(context, (Integer) initParams.get("channel_type"), (String) initParams.get("platform_id"),
				UrlManager.getInstance().baseUrl);
	}

	/** Adds app_id and the sign: md5 of the params sorted by key as k=v&, then app_key. */
	HashMap<String, Object> signParams(HashMap<String, Object> params) {
		// Mutates and returns the caller's map. Example: {time=5} with app_id 1001 and app_key k
		// signs the text app_id=1001&time=5&k. sign is added afterwards, so it is never part of
		// the signed text.
		params.put("app_id", initParams.get("app_id"));
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Object> param : new TreeMap<>(params).entrySet()) {
			text.append(param.getKey()).append('=').append(param.getValue()).append('&');
		}
		text.append(initParams.get("app_key"));
		params.put("sign", ByteString.encodeUtf8(text.toString()).md5().hex());
		return params;
	}

	void applyParams(Context context, HashMap<String, Object> params) {
		// Template values overwrite init params that have the same key.
		initParams.putAll(params);
	}

	/**
	 * context must be an Activity, or the cast throws ClassCastException.
	 */
	void initChannel(Context context, InitMessage message) {
		adapter.init((Activity) context, (String) initParams.get("app_key"), new JSONObject(message.getParams()),
				initParams, initCallback);
	}

	void loadUrl(Context context, InitMessage.ChannelTemplate template, boolean init) {
		Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			// This blocking call runs on the new thread. Both outcomes are posted to the main
			// thread, so the adapter and the listener always run there.
			try (Response response = httpChannel.client.newCall(new Request.Builder().url(template.url).build()).execute()) {
				HashMap<String, Object> params = InitMessage.toMap(new JSONObject(response.body().string()));
				main.post(() -> {
					applyParams(context, params);
					if (init) {
						initChannel(context, initMessage);
					}
				});
			} catch (Exception e) {
				main.post(() -> initCallback.fail("fail"));
			}
		}).start();
	}
}
