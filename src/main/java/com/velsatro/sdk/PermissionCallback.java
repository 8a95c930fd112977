/*
 * Forwards a permission result to SdkManager's permission listener, then calls afterPermissions
 * with the saved context so the manager goes on once the user has answered.
 */
package com.velsatro.sdk;

import android.content.Context;

import com.velsatro.rh.component.PermissionListener;

class PermissionCallback implements PermissionListener {
    final Context context;
    final SdkManager manager;

    PermissionCallback(SdkManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] results) {
        manager.permissionListener.onRequestPermissionsResult(requestCode, permission, results);
        manager.afterPermissions(context);
    }
}
