/*
 * Bridges AppServiceProviderImpl.provideIUserManager to Dagger as a Factory<UserManager>. Each
 * get() runs the proxy against the one module passed in at construction.
 */
package com.ss.di.provider;

import com.ss.android.ugc.core.depend.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserManagerFactory implements Factory<UserManager> {
	private final AppServiceProviderImpl module;

	@Override
	public UserManager get() {
		return proxyProvideIUserManager(module);
	}

	public ProvideUserManagerFactory(AppServiceProviderImpl module) {
		this.module = module;
	}

	public static ProvideUserManagerFactory create(AppServiceProviderImpl module) {
		return new ProvideUserManagerFactory(module);
	}

	public static UserManager proxyProvideIUserManager(AppServiceProviderImpl instance) {
		// checkNotNull passes a non-null UserManager through and throws a NullPointerException for
		// null.
		return Preconditions.checkNotNull(instance.provideIUserManager(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
