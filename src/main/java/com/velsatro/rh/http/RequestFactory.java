/*
 * Builds an OkHttp request for baseUrl plus url. Only a method of exactly "post" (case sensitive)
 * gets a form body; any other method stays a bodiless GET.
 */
package com.velsatro.rh.http;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class RequestFactory {
	public static Request create(Context context, int type, String baseUrl, HashMap<String, String> headers, String url,
			String method, HashMap<String, Object> params, int channelType) {
		Request.Builder builder = new Request.Builder().url(baseUrl + url);
		if ("post".equals(method)) {
			FormBody.Builder form = new FormBody.Builder();
			for (Map.Entry<String, Object> param : params.entrySet()) {
				// Values pass through String.valueOf, so a null value becomes the text null.
				form.add(param.getKey(), String.valueOf(param.getValue()));
			}
			builder.post(form.build());
		}
		return builder.build();
	}
}
