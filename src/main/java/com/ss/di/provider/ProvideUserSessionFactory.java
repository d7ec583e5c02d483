/*
 * Adapts AppServiceProviderImpl.provideIUserSession into a Dagger Factory for the depend.app
 * AccountService. get() forwards to the static proxy on every call.
 */
package com.ss.di.provider;

import com.ss.android.ugc.core.depend.app.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserSessionFactory implements Factory<AccountService> {
	private final AppServiceProviderImpl module;

	@Override
	public AccountService get() {
		return proxyProvideIUserSession(module);
	}

	public ProvideUserSessionFactory(AppServiceProviderImpl module) {
		this.module = module;
	}

	public static ProvideUserSessionFactory create(AppServiceProviderImpl module) {
		return new ProvideUserSessionFactory(module);
	}

	public static AccountService proxyProvideIUserSession(AppServiceProviderImpl instance) {
		// The null check converts a null result from the module into a NullPointerException with
		// this message.
		return Preconditions.checkNotNull(instance.provideIUserSession(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
