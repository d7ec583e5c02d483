// Stand-in for the maker's permission SDK: the result of a permission request.
package com.ss.android.permission.interfaces;

public interface PermissionCallback {
    void onPermissionsGrant(String... permissions);

    void onPermissionDenied(String... permissions);
}
