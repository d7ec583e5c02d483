package com.ss.android.permission.checker;

import android.content.Context;

/**
 * Tells whether the app really holds a permission, by probing the feature where the grant state
 * can't be trusted.
 */
public interface PermissionChecker {
    boolean check(Context context, String permission);
}
