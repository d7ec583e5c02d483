// Stand-in for the maker's permission SDK: an outside check of the camera permission.
package com.ss.android.permission.interfaces;

public interface CameraPermissionChecker {
    boolean checkCameraPermission();
}
