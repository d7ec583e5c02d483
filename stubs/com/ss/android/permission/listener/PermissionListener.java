// Stand-in for the maker's permission SDK: a permission request's result callback, and a listener for a grant.
package com.ss.android.permission.listener;

import com.ss.android.permission.interfaces.PermissionCallback;

public interface PermissionListener extends PermissionCallback {
    abstract class GrantListener implements com.ss.android.permission.interfaces.PermissionListener {
        @Override
        public void onPermissionGrant(String permission) {
        }

        @Override
        public void noPermissionBefore(String permission) {
        }

        @Override
        public void onPermissionDenied(String permission) {
        }
    }
}
