/*
 * Callback told of a logout; the test sees "logout" after switchUser.
 */
package com.changfei.common;

public interface UserApiListenerInfo {
	void onLogout(Object obj);
}
