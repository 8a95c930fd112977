/*
 * Writes debug-level logcat output under one fixed tag for the whole SDK.
 */
package com.velsatro.rh.utils;

import android.util.Log;

public class LogUtil {
	public static void log(String msg) {
		Log.d("velsatro", msg);
	}
}
