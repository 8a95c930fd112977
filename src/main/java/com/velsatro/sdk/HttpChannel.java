/*
 * Runs the init request on a new thread via InitRequestTask. client is the OkHttpClient that
 * SdkManager.loadUrl later reuses.
 */
package com.velsatro.sdk;

import android.content.Context;

import okhttp3.OkHttpClient;

class HttpChannel {
	final ChannelPlugin plugin;
	OkHttpClient client;

	HttpChannel(ChannelPlugin plugin) {
		this.plugin = plugin;
	}

	void init(Context context, int channelType, String platformId, String baseUrl) {
		new Thread(new InitRequestTask(this, context, channelType, platformId, baseUrl)).start();
	}
}
