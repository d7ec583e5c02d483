// Stand-in for the maker's permission SDK switches: the system's answer is taken, and the camera is checked.
package com.ss.android.permission.config;

public class PermissionConfig {
    private static final PermissionConfig INSTANCE = new PermissionConfig();

    public static PermissionConfig inst() {
        return INSTANCE;
    }

    public boolean needCheckByChecker() {
        return false;
    }

    public boolean checkCamera() {
        return true;
    }
}
