/*
 * Parsed reply of the init server: a status code, a message, a flat map of channel params and an
 * optional template URL. InitCallback builds it from the response body. SdkManager later turns the
 * params back into JSON for the adapter and reuses toMap on the template reply.
 */
package com.velsatro.rh.bean;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class InitMessage {
	public int code;
	private String message;
	private HashMap<String, Object> params = new HashMap<>();
	public Config config;

	public static class Config { public ChannelTemplate channelTemplate; }
	public static class ChannelTemplate { public String url; }

	public InitMessage(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public InitMessage(JSONObject json) {
		// A missing code becomes -1, which InitCallback counts as failure because only 0 is
		// success. A missing message becomes an empty string.
		this(json.optInt("code", -1), json.optString("message"));
		params = toMap(json.optJSONObject("params"));
		JSONObject configJson = json.optJSONObject("config");
		// config stays null unless both config and channelTemplate are JSON objects.
		JSONObject template = configJson == null ? null : configJson.optJSONObject("channelTemplate");
		if (template != null) {
			config = new Config();
			config.channelTemplate = new ChannelTemplate();
			config.channelTemplate.url = template.optString("url");
		}
	}

	/**
	 * Copies top-level keys only, so nested objects stay JSONObject values. A null argument gives
	 * an empty map, which keeps params non-null.
	 */
	public static HashMap<String, Object> toMap(JSONObject json) {
		HashMap<String, Object> map = new HashMap<>();
		if (json != null) {
			for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
				String key = keys.next();
				map.put(key, json.opt(key));
			}
		}
		return map;
	}

	public String getMessage() { return message; }
	public HashMap<String, Object> getParams() { return params; }
}
