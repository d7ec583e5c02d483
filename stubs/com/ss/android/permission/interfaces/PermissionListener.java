// Stand-in for the maker's permission SDK: a listener of one permission's changes.
package com.ss.android.permission.interfaces;

public interface PermissionListener {
    void onPermissionGrant(String permission);

    void noPermissionBefore(String permission);

    void grantPermissionNow(String permission);

    void onPermissionDenied(String permission);
}
