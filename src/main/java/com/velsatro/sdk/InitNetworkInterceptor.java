/*
 * Logs the HTTP status of each init response, then returns the response untouched so later stages
 * can still read its body.
 */
package com.velsatro.sdk;

import com.velsatro.rh.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

class InitNetworkInterceptor implements Interceptor {
	final InitRequestTask task;

	InitNetworkInterceptor(InitRequestTask task) {
		this.task = task;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Response response = chain.proceed(chain.request());
		LogUtil.log("init response " + response.code());
		return response;
	}
}
