/*
 * Wraps AppServiceProviderImpl.provideIAvatarUploadService as a Dagger Factory<AvatarChooser>.
 * create and the constructor both yield a factory tied to one module, and every get() call goes
 * back to that module.
 */
package com.ss.di.provider;

import com.ss.android.ugc.core.avatar.AvatarChooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAvatarUploadServiceFactory implements Factory<AvatarChooser> {
	private final AppServiceProviderImpl module;

	@Override
	public AvatarChooser get() {
		return proxyProvideIAvatarUploadService(module);
	}

	public ProvideAvatarUploadServiceFactory(AppServiceProviderImpl module) {
		this.module = module;
	}

	public static ProvideAvatarUploadServiceFactory create(AppServiceProviderImpl module) {
		return new ProvideAvatarUploadServiceFactory(module);
	}

	public static AvatarChooser proxyProvideIAvatarUploadService(AppServiceProviderImpl instance) {
		// A null AvatarChooser from the module ends here as a NullPointerException.
		return Preconditions.checkNotNull(instance.provideIAvatarUploadService(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
