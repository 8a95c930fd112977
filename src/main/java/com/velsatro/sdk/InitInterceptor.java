/*
 * Logs each init request's URL, then passes the request on unchanged and returns its response.
 */
package com.velsatro.sdk;

import com.velsatro.rh.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

class InitInterceptor implements Interceptor {
	final InitRequestTask task;

	InitInterceptor(InitRequestTask task) {
		this.task = task;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		LogUtil.log("init url " + chain.request().url());
		return chain.proceed(chain.request());
	}
}
