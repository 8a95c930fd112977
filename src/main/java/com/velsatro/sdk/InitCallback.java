/*
 * Turns the init server's reply into an InitMessage and a result code for ChannelPlugin. The code
 * is 1010 when the reply's code is 0, and 1011 for any other code or for a network or parse
 * failure.
 */
package com.velsatro.sdk;

import com.velsatro.rh.bean.InitMessage;
import com.velsatro.rh.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

class InitCallback implements Callback {
	final InitRequestTask task;
	final String url;

	InitCallback(InitRequestTask task, String url) {
		this.task = task;
		this.url = url;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		LogUtil.log(url + " failed: " + e);
		task.httpChannel.plugin.onInitResult(task.context, new InitMessage(-1, e.toString()), 1011);
	}

	@Override
	public void onResponse(Call call, Response response) {
		InitMessage message;
		try {
			message = new InitMessage(new JSONObject(response.body().string()));
		} catch (Exception e) {
			onFailure(call, new IOException(e));
			return;
		}
		task.httpChannel.plugin.onInitResult(task.context, message, message.code == 0 ? 1010 : 1011);
	}
}
