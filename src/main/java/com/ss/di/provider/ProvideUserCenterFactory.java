/*
 * Makes AppServiceProviderImpl.provideIUserCenter available as a Dagger Factory<IUserCenter>.
 * get() routes through the static proxy using the module captured by create or the constructor.
 */
package com.ss.di.provider;

import com.ss.android.ugc.core.depend.user.IUserCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserCenterFactory implements Factory<IUserCenter> {
	private final AppServiceProviderImpl module;

	@Override
	public IUserCenter get() {
		return proxyProvideIUserCenter(module);
	}

	public ProvideUserCenterFactory(AppServiceProviderImpl module) {
		this.module = module;
	}

	public static ProvideUserCenterFactory create(AppServiceProviderImpl module) {
		return new ProvideUserCenterFactory(module);
	}

	public static IUserCenter proxyProvideIUserCenter(AppServiceProviderImpl instance) {
		// Fails fast with a NullPointerException and this message when the module answers null.
		return Preconditions.checkNotNull(instance.provideIUserCenter(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
