/*
 * Requests camera and external-storage permissions, then starts the system image-capture activity
 * so the photo is saved as fileName inside dirPath. The result goes to the fragment when one is
 * given, or else to the activity, under requestCode. The runnables given to noPermissionBefore and
 * grantPermissionNow log a SHOW event and a CLICK "confirm" event through WebAppUtils.onEventV3. A
 * denial logs CLICK "cancel". Each callback, like the outer method, first offers its call to
 * MossProxy and skips its own body when that check returns true.
 */
package com.ss.android.ugc.live.tools.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.permission.PermissionsRequest;
import com.ss.android.permission.listener.PermissionResultListener;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.WebAppUtils;

import java.io.File;

public class CameraLauncher {

    public static IMoss changeQuickRedirect;

    /**
     * The fragment may be null, but the activity is used in every case: it builds the permission
     * request and anchors the error toasts.
     */
    public static void startCameraActivity(final Activity activity, final Fragment fragment, final int requestCode, final String dirPath, final String fileName) {
        if (MossProxy.iS(new Object[]{activity, fragment, new Integer(requestCode), dirPath, fileName}, null, changeQuickRedirect, true, 14128, new Class[]{Activity.class, Fragment.class, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, fragment, new Integer(requestCode), dirPath, fileName}, null, changeQuickRedirect, true, 14128, new Class[]{Activity.class, Fragment.class, Integer.TYPE, String.class, String.class}, Void.TYPE);
            return;
        }
        PermissionsRequest.with(activity).noPermissionBefore(new Runnable() {
            // Each anonymous callback declares its own changeQuickRedirect, separate from the
            // outer class's field and from the other callbacks' fields.
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14132, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14132, new Class[0], Void.TYPE);
                } else {
                    WebAppUtils.onEventV3(Manifest.permission.WRITE_EXTERNAL_STORAGE, V3Utils.TYPE.SHOW, null, null);
                }
            }
        }).grantPermissionNow(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14131, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14131, new Class[0], Void.TYPE);
                } else {
                    WebAppUtils.onEventV3(Manifest.permission.WRITE_EXTERNAL_STORAGE, V3Utils.TYPE.CLICK, null, "confirm");
                }
            }
        }).request(new PermissionResultListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onPermissionsGrant(String... grantedPermissions) {
                if (MossProxy.iS(new Object[]{grantedPermissions}, this, changeQuickRedirect, false, 14129, new Class[]{String[].class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{grantedPermissions}, this, changeQuickRedirect, false, 14129, new Class[]{String[].class}, Void.TYPE);
                    return;
                }
                // Without mounted external storage the output file can't be written, so a
                // no-SD-card toast is shown and the camera is not launched.
                if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    UIUtils.displayToastWithIcon(activity, R.drawable.close_popup_textpage, R.string.photo_error_no_sdcard);
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                File dir = new File(dirPath);
                // Creates the target directory and any missing parents before the file URI is
                // handed to the camera app.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // EXTRA_OUTPUT makes the capture activity write the full-size image to this file
                // URI instead of returning a small thumbnail in the result Intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(dir, fileName)));
                try {
                    // Starting from the fragment delivers the result to the fragment's
                    // onActivityResult, not the activity's.
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, requestCode);
                    } else {
                        activity.startActivityForResult(intent, requestCode);
                    }
                } catch (Exception e) {
                    UIUtils.displayToastWithIcon(activity, R.drawable.close_popup_textpage, R.string.photo_error_no_camera);
                }
            }

            @Override
            public void onPermissionDenied(String... deniedPermissions) {
                if (MossProxy.iS(new Object[]{deniedPermissions}, this, changeQuickRedirect, false, 14130, new Class[]{String[].class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{deniedPermissions}, this, changeQuickRedirect, false, 14130, new Class[]{String[].class}, Void.TYPE);
                } else {
                    WebAppUtils.onEventV3(Manifest.permission.WRITE_EXTERNAL_STORAGE, V3Utils.TYPE.CLICK, null, "cancel");
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
