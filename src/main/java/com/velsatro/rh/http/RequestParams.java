/*
 * Builds the unsigned init form: channel type, platform id, app package name and the current time.
 */
package com.velsatro.rh.http;

import android.content.Context;

import java.util.HashMap;

public class RequestParams {
	public static HashMap<String, Object> buildInitParams(Context context, int channelType, String platformId) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("channel_type", channelType);
		params.put("platform_id", platformId);
		params.put("package_name", context.getPackageName());
		// Integer division drops the milliseconds, e.g. 1700000000999 becomes 1700000000 seconds.
		params.put("time", System.currentTimeMillis() / 1000);
		return params;
	}
}
