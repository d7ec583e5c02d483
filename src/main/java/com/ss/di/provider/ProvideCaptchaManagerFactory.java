/*
 * Exposes AppServiceProviderImpl.provideICaptchaManager to Dagger as a Factory<CaptchaController>.
 * get() delegates to the static proxy, so callers holding only the module can reach the same
 * checked path.
 */
package com.ss.di.provider;

import com.ss.android.ugc.core.depend.account.CaptchaController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCaptchaManagerFactory implements Factory<CaptchaController> {
	private final AppServiceProviderImpl module;

	@Override
	public CaptchaController get() {
		return proxyProvideICaptchaManager(module);
	}

	public ProvideCaptchaManagerFactory(AppServiceProviderImpl module) {
		this.module = module;
	}

	public static ProvideCaptchaManagerFactory create(AppServiceProviderImpl module) {
		return new ProvideCaptchaManagerFactory(module);
	}

	public static CaptchaController proxyProvideICaptchaManager(AppServiceProviderImpl instance) {
		// Throws a NullPointerException carrying this message if the module returns null.
		return Preconditions.checkNotNull(instance.provideICaptchaManager(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
