/*
 * Asks the support library whether this app holds the permission and returns true only for
 * PERMISSION_GRANTED.
 */
package com.ss.android.permission.checker;

import android.content.Context;
import android.content.pm.PackageManager;

public class SelfPermissionChecker implements PermissionChecker {

    @Override
    public boolean check(Context context, String permission) {
        return android.support.v4.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
