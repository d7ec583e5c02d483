/*
 * Turns AppServiceProviderImpl.provideIFollowService into a Dagger Factory<FollowService>. get()
 * asks the stored module afresh each time and keeps no result.
 */
package com.ss.di.provider;

import com.ss.android.ugc.core.depend.follow.FollowService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFollowServiceFactory implements Factory<FollowService> {
	private final AppServiceProviderImpl module;

	@Override
	public FollowService get() {
		return proxyProvideIFollowService(module);
	}

	public ProvideFollowServiceFactory(AppServiceProviderImpl module) {
		this.module = module;
	}

	public static ProvideFollowServiceFactory create(AppServiceProviderImpl module) {
		return new ProvideFollowServiceFactory(module);
	}

	public static FollowService proxyProvideIFollowService(AppServiceProviderImpl instance) {
		// Preconditions.checkNotNull makes a null FollowService fail here with a
		// NullPointerException instead of reaching injected code.
		return Preconditions.checkNotNull(instance.provideIFollowService(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
