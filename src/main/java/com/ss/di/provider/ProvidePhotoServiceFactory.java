/*
 * Supplies CameraGalleryNavigator to Dagger by calling AppServiceProviderImpl.provideIPhotoService
 * through the static proxy on each get(). The module is fixed at construction and never replaced.
 */
package com.ss.di.provider;

import com.ss.android.ugc.core.depend.camera.CameraGalleryNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePhotoServiceFactory implements Factory<CameraGalleryNavigator> {
	private final AppServiceProviderImpl module;

	@Override
	public CameraGalleryNavigator get() {
		return proxyProvideIPhotoService(module);
	}

	public ProvidePhotoServiceFactory(AppServiceProviderImpl module) {
		this.module = module;
	}

	public static ProvidePhotoServiceFactory create(AppServiceProviderImpl module) {
		return new ProvidePhotoServiceFactory(module);
	}

	public static CameraGalleryNavigator proxyProvideIPhotoService(AppServiceProviderImpl instance) {
		// A null from the module is rejected with a NullPointerException and the message below.
		return Preconditions.checkNotNull(instance.provideIPhotoService(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
