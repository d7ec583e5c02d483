/*
 * Wraps AppServiceProviderImpl.provideIWebService as Dagger's Factory<WebNavigator>, calling the
 * held module through the static proxy each time get() runs.
 */
package com.ss.di.provider;

import com.ss.android.ugc.core.web.WebNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWebServiceFactory implements Factory<WebNavigator> {
	private final AppServiceProviderImpl module;

	@Override
	public WebNavigator get() {
		return proxyProvideIWebService(module);
	}

	public ProvideWebServiceFactory(AppServiceProviderImpl module) {
		this.module = module;
	}

	public static ProvideWebServiceFactory create(AppServiceProviderImpl module) {
		return new ProvideWebServiceFactory(module);
	}

	public static WebNavigator proxyProvideIWebService(AppServiceProviderImpl instance) {
		// Rejects a null WebNavigator with a NullPointerException, so code injected through this
		// factory always receives a value.
		return Preconditions.checkNotNull(instance.provideIWebService(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
