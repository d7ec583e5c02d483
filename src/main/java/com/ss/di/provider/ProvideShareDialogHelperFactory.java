/*
 * Presents AppServiceProviderImpl.provideIShareDialogHelper as a Dagger
 * Factory<ShareDialogFactory>. get() delegates to the static proxy, which may also be called
 * directly with any module instance.
 */
package com.ss.di.provider;

import com.ss.android.ugc.core.share.ShareDialogFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideShareDialogHelperFactory implements Factory<ShareDialogFactory> {
	private final AppServiceProviderImpl module;

	@Override
	public ShareDialogFactory get() {
		return proxyProvideIShareDialogHelper(module);
	}

	public ProvideShareDialogHelperFactory(AppServiceProviderImpl module) {
		this.module = module;
	}

	public static ProvideShareDialogHelperFactory create(AppServiceProviderImpl module) {
		return new ProvideShareDialogHelperFactory(module);
	}

	public static ShareDialogFactory proxyProvideIShareDialogHelper(AppServiceProviderImpl instance) {
		// The proxy returns the module's result only after checking it is non-null; otherwise it
		// throws a NullPointerException.
		return Preconditions.checkNotNull(instance.provideIShareDialogHelper(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
