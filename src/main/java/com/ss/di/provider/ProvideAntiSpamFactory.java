/*
 * Adapts AppServiceProviderImpl.provideIAntiSpam to Dagger's Factory<AntiSpamService>: get() runs
 * the static proxy against the module held since construction, without caching.
 */
package com.ss.di.provider;

import com.ss.android.ugc.core.depend.antispam.AntiSpamService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAntiSpamFactory implements Factory<AntiSpamService> {
	private final AppServiceProviderImpl module;

	@Override
	public AntiSpamService get() {
		return proxyProvideIAntiSpam(module);
	}

	public ProvideAntiSpamFactory(AppServiceProviderImpl module) {
		this.module = module;
	}

	public static ProvideAntiSpamFactory create(AppServiceProviderImpl module) {
		return new ProvideAntiSpamFactory(module);
	}

	public static AntiSpamService proxyProvideIAntiSpam(AppServiceProviderImpl instance) {
		// checkNotNull throws a NullPointerException with this message when the module returns
		// null, so get() never yields null.
		return Preconditions.checkNotNull(instance.provideIAntiSpam(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
