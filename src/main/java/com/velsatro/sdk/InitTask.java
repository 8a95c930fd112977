/*
 * Handles the init request's result on the SDK side. The message is always stored on SdkManager
 * first. Then init fails for result code 1011, for missing init parameters or for a null message.
 * Otherwise the server parameters are applied, and the channel is either started directly or
 * loaded from its channel template URL.
 */
package com.velsatro.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.velsatro.rh.bean.InitMessage;
import com.velsatro.rh.utils.LogUtil;

class InitTask implements Runnable {
    final Context context;
    final ChannelPlugin plugin;
    final InitMessage initMessage;
    final int resultCode;

    InitTask(ChannelPlugin plugin, InitMessage message, int resultCode, Context context) {
        this.plugin = plugin;
        this.initMessage = message;
        this.resultCode = resultCode;
        this.context = context;
    }

    @Override
    public void run() {
        // Stored before any check, so even a failed result's message can be read from the manager.
        SdkManager.getInstance().initMessage = initMessage;
        // 1011: init failed
        if (resultCode == 1011) {
            LogUtil.log("initResult2  AppConfig.INIT_FAIL");
            Toast.makeText(context, initMessage.getMessage(), Toast.LENGTH_SHORT).show();
            if (plugin.sdk.initCallback != null) {
                plugin.sdk.initCallback.fail("fail");
            }
            return;
        } else {
            LogUtil.log("开始调用渠道模板的初始化");
        }
        // Init parameters must already be set on the SDK. Without them, init fails here instead of
        // applying server parameters.
        if (plugin.sdk.initParams == null) {
            LogUtil.log("hashMap 参数为空");
            if (plugin.sdk.initCallback != null) {
                plugin.sdk.initCallback.fail("fail");
            }
            return;
        }
        if (initMessage != null) {
            plugin.sdk.applyParams(context, initMessage.getParams());
            // A missing config, a missing template or an empty template URL goes to initChannel. A
            // config whose template has a URL loads that template instead, with the flag true.
            if (initMessage.config == null || initMessage.config.channelTemplate == null || TextUtils.isEmpty(initMessage.config.channelTemplate.url)) {
                plugin.sdk.initChannel(context, initMessage);
            } else {
                plugin.sdk.loadUrl(context, initMessage.config.channelTemplate, true);
            }
        } else {
            LogUtil.log("初始化msg为空");
            if (plugin.sdk.initCallback != null) {
                plugin.sdk.initCallback.fail("fail");
            }
        }
    }
}
