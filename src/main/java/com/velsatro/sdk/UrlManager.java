/*
 * Singleton holding the base URL that SdkManager.init sets; getUrl prepends it only when full is
 * true.
 */
package com.velsatro.sdk;

class UrlManager {
	private static final UrlManager instance = new UrlManager();
	String baseUrl;

	static UrlManager getInstance() {
		return instance;
	}

	String getUrl(String path, boolean full) {
		return full ? baseUrl + path : path;
	}
}
