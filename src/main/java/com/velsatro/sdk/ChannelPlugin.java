/*
 * Posts each init result to the main thread as an InitTask, because results are produced off it.
 * Result code 1010 means success and 1011 means failure.
 */
package com.velsatro.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velsatro.rh.bean.InitMessage;

class ChannelPlugin {
	final SdkManager sdk;

	ChannelPlugin(SdkManager sdk) {
		this.sdk = sdk;
	}

	void onInitResult(Context context, InitMessage message, int resultCode) {
		new Handler(Looper.getMainLooper()).post(new InitTask(this, message, resultCode, context));
	}
}
