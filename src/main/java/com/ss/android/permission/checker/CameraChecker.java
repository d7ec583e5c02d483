/*
 * Decides whether the camera can be used. When an external CameraPermissionChecker has been set
 * through the static setter, the result combines the PermissionConfig camera flag with that
 * checker; otherwise the front camera is actually opened and, if the device's Camera object has a
 * private mHasPermission field, its value is read by reflection. checkCamera releases the camera
 * it opened on each path.
 */
package com.ss.android.permission.checker;

import android.content.Context;
import android.hardware.Camera;

import com.ss.android.permission.config.PermissionConfig;
import com.ss.android.permission.interfaces.CameraPermissionChecker;

import java.lang.reflect.Field;

public class CameraChecker implements PermissionChecker {
    /**
     * Shared by all instances; null means the built-in probe is used.
     */
    private static CameraPermissionChecker cameraChecker;

    public static CameraPermissionChecker getmCameraChecker() {
        return cameraChecker;
    }

    private static Camera openCamera() {
        Camera camera = null;
        try {
            camera = openCameraByFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } catch (Exception e) {

        }
        return camera;
    }

    public static boolean checkCamera() {
        Camera camera = openCamera();
        if (camera == null) {
            return false;
        }

        Field field = null;
        try {
            field = camera.getClass().getDeclaredField("mHasPermission");
        } catch (NoSuchFieldException e) {
        }
        // Without the field there is nothing further to inspect, so a successful open is taken as
        // granted.
        if (field == null) {
            camera.release();
            return true; // 检测不到 mHasPermission 字段时就不走下面检测流程
        }
        boolean result;
        try {
            field.setAccessible(true);
            result = field.getBoolean(camera);
            return result;
        } catch (IllegalAccessException ignore) {
        } finally {
            camera.release();
        }
        // Reached only when the field cannot be read; that case also counts as granted.
        return true;
    }

    public static void setmCameraChecker(CameraPermissionChecker mCameraChecker) {
        cameraChecker = mCameraChecker;
    }

    private static Camera openCameraByFacing(int facing) {
        int numCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numCameras; ++i) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            // The first matching camera is the only one tried: with a single camera it is used
            // whatever way it faces, and any exception while opening it or re-applying its own
            // parameters yields null.
            if (info.facing == facing || numCameras == 1) {
                Camera camera = null;
                try {
                    camera = Camera.open(i);
                    if (camera != null) {
                        camera.setParameters(camera.getParameters());
                    }
                } catch (RuntimeException e) {
                    if (camera != null) {
                        try {
                            camera.release();
                        } catch (Exception ex1) {
                        }
                    }
                    camera = null;
                } catch (Exception e) {
                    camera = null;
                }
                return camera;
            }
        }
        return null;
    }

    public static boolean checkCameraPermission(final Context context) {
        if (cameraChecker != null) {
            // Both the config flag and the external checker must agree; the context is not used on
            // either path.
            return PermissionConfig.inst().checkCamera() && getmCameraChecker().checkCameraPermission();
        }
        return checkCamera();
    }

    @Override
    public boolean check(Context context, String permission) {
        return checkCameraPermission(context);
    }
}
