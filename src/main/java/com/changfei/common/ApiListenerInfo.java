/*
 * Single callback that receives an untyped result, such as a login user.
 */
package com.changfei.common;

public interface ApiListenerInfo {
	void onSuccess(Object obj);
}
