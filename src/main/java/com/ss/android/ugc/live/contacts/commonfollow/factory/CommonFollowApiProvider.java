package com.ss.android.ugc.live.contacts.commonfollow.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.contacts.api.CommonFollowApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Connects the service module's api method to a Provider, with Retrofit supplied by its own Provider.
 */
public final class CommonFollowApiProvider implements Factory<CommonFollowApi> {
	public static IMoss changeQuickRedirect;

	private final CommonFollowServiceModule module;
	private final Provider<Retrofit> retrofitProvider;

	public CommonFollowApiProvider(CommonFollowServiceModule module, Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public CommonFollowApi get() {
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4486, new Class[0], CommonFollowApi.class)) {
			return (CommonFollowApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4486, new Class[0], CommonFollowApi.class);
		}
		// Each get() resolves Retrofit again and calls the module anew. Whether the same api object comes
		// back depends on Retrofit.create, not on this class. A null result throws NullPointerException
		// with the given message.
		return Preconditions.checkNotNull(module.provideCommonFollowApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static CommonFollowApiProvider create(CommonFollowServiceModule module, Provider<Retrofit> retrofitProvider) {
		if (MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 4487, new Class[]{CommonFollowServiceModule.class, Provider.class}, CommonFollowApiProvider.class)) {
			return (CommonFollowApiProvider) MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 4487, new Class[]{CommonFollowServiceModule.class, Provider.class}, CommonFollowApiProvider.class);
		}
		return new CommonFollowApiProvider(module, retrofitProvider);
	}

	/**
	 * Static entry point for callers that already hold a Retrofit. It keeps the same null check and does
	 * no provider lookup.
	 */
	public static CommonFollowApi proxyProvideCommonFollowApi(CommonFollowServiceModule instance, Retrofit retrofit) {
		if (MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 4488, new Class[]{CommonFollowServiceModule.class, Retrofit.class}, CommonFollowApi.class)) {
			return (CommonFollowApi) MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 4488, new Class[]{CommonFollowServiceModule.class, Retrofit.class}, CommonFollowApi.class);
		}
		return Preconditions.checkNotNull(instance.provideCommonFollowApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
	}
}
