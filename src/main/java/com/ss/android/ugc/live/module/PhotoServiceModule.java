/*
 * Supplies the CameraGalleryNavigator by building a new DefaultPhotoService on each call, unless
 * MossProxy returns another object.
 */
package com.ss.android.ugc.live.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.camera.CameraGalleryNavigator;

public class PhotoServiceModule {
    public static IMoss changeQuickRedirect;

    public CameraGalleryNavigator providePhotoService() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11013, new Class[0], CameraGalleryNavigator.class)) {
            return (CameraGalleryNavigator) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11013, new Class[0], CameraGalleryNavigator.class);
        } else {
            // Nothing is cached, so each call returns a fresh instance.
            return new DefaultPhotoService();
        }
    }
}
