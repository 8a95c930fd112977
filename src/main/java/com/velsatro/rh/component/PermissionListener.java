/*
 * Receives Android permission results; IAdapter extends it, so adapters get them too.
 */
package com.velsatro.rh.component;

public interface PermissionListener {
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
