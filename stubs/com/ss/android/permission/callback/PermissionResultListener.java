// Stand-in for the maker's permission SDK: a permission request's result callback under this name.
package com.ss.android.permission.callback;

public interface PermissionResultListener extends com.ss.android.permission.interfaces.PermissionCallback {
}
