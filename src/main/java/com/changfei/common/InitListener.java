/*
 * Callback for the init outcome: Success or fail, each with a message string.
 */
package com.changfei.common;

public interface InitListener {
	void Success(String msg);

	void fail(String msg);
}
