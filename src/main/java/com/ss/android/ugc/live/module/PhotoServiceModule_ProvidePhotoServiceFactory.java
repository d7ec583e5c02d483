/*
 * Provides CameraGalleryNavigator instances to Dagger from a PhotoServiceModule. create builds a
 * factory around a module, and get asks that module for a new service on every call.
 * proxyProvidePhotoService does the same for a module passed in directly. Both paths reject a null
 * result through Preconditions.checkNotNull.
 */
package com.ss.android.ugc.live.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.camera.CameraGalleryNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoServiceModule_ProvidePhotoServiceFactory
        implements Factory<CameraGalleryNavigator> {
    public static IMoss changeQuickRedirect;
    /**
     * This module is held from construction and consulted on every get.
     */
    private final PhotoServiceModule module;

    public PhotoServiceModule_ProvidePhotoServiceFactory(PhotoServiceModule module) {
        this.module = module;
    }

    @Override
    public CameraGalleryNavigator get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11014, new Class[0], CameraGalleryNavigator.class)) {
            return (CameraGalleryNavigator) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11014, new Class[0], CameraGalleryNavigator.class);
        } else {
            // A null from providePhotoService throws NullPointerException with this message
            // instead of reaching the injection target.
            return Preconditions.checkNotNull(module.providePhotoService(), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static PhotoServiceModule_ProvidePhotoServiceFactory create(PhotoServiceModule module) {
        // This method is static, so null is passed to MossProxy as the receiver. Otherwise a new
        // factory wraps the given module.
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 11015, new Class[]{PhotoServiceModule.class}, PhotoServiceModule_ProvidePhotoServiceFactory.class)) {
            return (PhotoServiceModule_ProvidePhotoServiceFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 11015, new Class[]{PhotoServiceModule.class}, PhotoServiceModule_ProvidePhotoServiceFactory.class);
        } else {
            return new PhotoServiceModule_ProvidePhotoServiceFactory(module);
        }
    }

    public static CameraGalleryNavigator proxyProvidePhotoService(PhotoServiceModule instance) {
        if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 11016, new Class[]{PhotoServiceModule.class}, CameraGalleryNavigator.class)) {
            return (CameraGalleryNavigator) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 11016, new Class[]{PhotoServiceModule.class}, CameraGalleryNavigator.class);
        } else {
            // Applies the same null check as get, but to the given instance. A null instance fails
            // before the check is reached.
            return Preconditions.checkNotNull(instance.providePhotoService(), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
