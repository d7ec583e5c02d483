/*
 * Implements CameraGalleryNavigator by passing each request unchanged to GalleryUtils for the
 * gallery and to CameraLauncher for the camera. Both methods take an Activity, a Fragment and a
 * request code, and the target helper receives them as given. Either method can be redirected
 * through MossProxy.
 */
package com.ss.android.ugc.live.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.camera.CameraGalleryNavigator;
import com.ss.android.ugc.live.tools.utils.CameraLauncher;
import com.ss.android.ugc.live.tools.utils.GalleryUtils;

public class DefaultPhotoService implements CameraGalleryNavigator {
    public static IMoss changeQuickRedirect;

    @Override
    public void startGalleryActivity(Activity activity, Fragment fragment, int requestCode) {
        // The int request code is boxed with new Integer so it fits the Object array. Integer.TYPE
        // in the class list records that the parameter is primitive.
        if (MossProxy.iS(new Object[]{activity, fragment, new Integer(requestCode)}, this, changeQuickRedirect, false, 11019, new Class[]{Activity.class, Fragment.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, fragment, new Integer(requestCode)}, this, changeQuickRedirect, false, 11019, new Class[]{Activity.class, Fragment.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Both the activity and the fragment are forwarded, and GalleryUtils decides which of
            // them starts the gallery.
            GalleryUtils.startGalleryActivity(activity, fragment, requestCode);
        }
    }

    @Override
    public void startCameraActivity(Activity activity, Fragment fragment, int requestCode, String dirPath, String fileName) {
        if (MossProxy.iS(new Object[]{activity, fragment, new Integer(requestCode), dirPath, fileName}, this, changeQuickRedirect, false, 11018, new Class[]{Activity.class, Fragment.class, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, fragment, new Integer(requestCode), dirPath, fileName}, this, changeQuickRedirect, false, 11018, new Class[]{Activity.class, Fragment.class, Integer.TYPE, String.class, String.class}, Void.TYPE);
        } else {
            // dirPath and fileName go to CameraLauncher untouched; no check or path joining
            // happens here.
            CameraLauncher.startCameraActivity(activity, fragment, requestCode, dirPath, fileName);
        }
    }
}
