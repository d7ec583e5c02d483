/*
 * Adapts AppServiceProviderImpl.provideShare to Dagger's Factory<ShareService>, re-invoking the
 * module on every get() with no caching of the result.
 */
package com.ss.di.provider;

import com.ss.android.ugc.core.depend.share.ShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideShareFactory implements Factory<ShareService> {
	private final AppServiceProviderImpl module;

	@Override
	public ShareService get() {
		return proxyProvideShare(module);
	}

	public ProvideShareFactory(AppServiceProviderImpl module) {
		this.module = module;
	}

	public static ProvideShareFactory create(AppServiceProviderImpl module) {
		return new ProvideShareFactory(module);
	}

	public static ShareService proxyProvideShare(AppServiceProviderImpl instance) {
		// A null from provideShare becomes a NullPointerException with this message, so get()
		// returns only non-null values.
		return Preconditions.checkNotNull(instance.provideShare(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
