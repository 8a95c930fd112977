/*
 * Sends the channel init request: run builds the init parameters, has SdkManager sign them, and
 * creates a POST request to the "/channel/App/init" path. It then builds a new OkHttpClient with
 * this task's interceptors, stores it on the shared HttpChannel, and queues the call
 * asynchronously with InitCallback. If building the request throws, failure is reported at once
 * and no client is created.
 */
package com.velsatro.sdk;

import android.content.Context;

import com.velsatro.rh.bean.InitMessage;
import com.velsatro.rh.http.RequestFactory;
import com.velsatro.rh.http.RequestParams;
import com.velsatro.rh.utils.LogUtil;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

class InitRequestTask implements Runnable {
    final Context context;
    final HttpChannel httpChannel;
    final String baseUrl;
    final int channelType;
    final String platformId;

    InitRequestTask(HttpChannel httpChannel, Context context, int channelType, String platformId, String url) {
        this.httpChannel = httpChannel;
        this.context = context;
        this.channelType = channelType;
        this.platformId = platformId;
        this.baseUrl = url;
    }

    @Override
    public void run() {

        HashMap<String, Object> params = RequestParams.buildInitParams(context, channelType, platformId);
        HashMap<String, Object> signed = SdkManager.getInstance().signParams(params);
        Request request = null;
        try {
            request = RequestFactory.create(context, 1, baseUrl, null, UrlManager.getInstance().getUrl( "/channel/App/init", false), "post", signed, channelType);
        } catch (Exception e) {
            LogUtil.log("Exception" + e.toString());
            e.printStackTrace();
            // 1011 is the result code InitTask treats as init failure, so the message shows as a
            // toast and the init callback's fail runs.
            httpChannel.plugin.onInitResult(context, new InitMessage(-1, e.toString()), 1011);
            return;
        }
        LogUtil.log("init发起请求");
        // A new client replaces the channel's client on each run. Both interceptors get this task.
        httpChannel.client = new OkHttpClient().newBuilder().addInterceptor(new InitInterceptor(this)).addNetworkInterceptor(new InitNetworkInterceptor(this)).build();

        httpChannel.client.newCall(request).enqueue(new InitCallback(this, UrlManager.getInstance().getUrl("/channel/App/init", false)));
    }


}
