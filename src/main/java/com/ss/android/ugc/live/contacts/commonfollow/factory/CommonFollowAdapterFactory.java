/*
 * Supplies a CommonFollowAdapter on request by handing the current view holder factory map to
 * CommonFollowModule.provideCommonFollowAdapter and rejecting a null result. The module and the
 * map provider are fixed at construction, but the map itself is fetched again on every get(), so
 * each call builds a new adapter from whatever map the provider yields at that moment. Each method
 * first calls MossProxy.iS with its own arguments; when that returns true, it returns the cast
 * result of MossProxy.aD and skips its own body.
 */
package com.ss.android.ugc.live.contacts.commonfollow.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.commonfollow.adapter.CommonFollowAdapter;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonFollowAdapterFactory implements Factory<CommonFollowAdapter> {
	public static IMoss changeQuickRedirect;

	private final CommonFollowModule module;
	/**
	 * Yields a map from Integer keys to view holder factory providers. Only this outer provider is
	 * resolved here; the inner providers are passed on unresolved.
	 */
	private final Provider<Map<Integer, Provider<ViewHolderFactory>>> adapterProvider;

	public CommonFollowAdapterFactory(CommonFollowModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> adapterProvider) {
		this.module = module;
		this.adapterProvider = adapterProvider;
	}

	@Override
	public CommonFollowAdapter get() {
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4471, new Class[0], CommonFollowAdapter.class)) {
			return (CommonFollowAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4471, new Class[0], CommonFollowAdapter.class);
		}
		// If the module returns a null adapter, checkNotNull throws NullPointerException with this
		// message.
		return Preconditions.checkNotNull(module.provideCommonFollowAdapter(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static CommonFollowAdapterFactory create(CommonFollowModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> adapterProvider) {
		if (MossProxy.iS(new Object[]{module, adapterProvider}, null, changeQuickRedirect, true, 4472, new Class[]{CommonFollowModule.class, Provider.class}, CommonFollowAdapterFactory.class)) {
			return (CommonFollowAdapterFactory) MossProxy.aD(new Object[]{module, adapterProvider}, null, changeQuickRedirect, true, 4472, new Class[]{CommonFollowModule.class, Provider.class}, CommonFollowAdapterFactory.class);
		}
		return new CommonFollowAdapterFactory(module, adapterProvider);
	}

	/**
	 * Builds the adapter the same way without a provider lookup, for callers that already hold the
	 * module and the map.
	 */
	public static CommonFollowAdapter proxyProvideCommonFollowAdapter(CommonFollowModule instance, Map<Integer, Provider<ViewHolderFactory>> factories) {
		if (MossProxy.iS(new Object[]{instance, factories}, null, changeQuickRedirect, true, 4473, new Class[]{CommonFollowModule.class, Map.class}, CommonFollowAdapter.class)) {
			return (CommonFollowAdapter) MossProxy.aD(new Object[]{instance, factories}, null, changeQuickRedirect, true, 4473, new Class[]{CommonFollowModule.class, Map.class}, CommonFollowAdapter.class);
		}
		return Preconditions.checkNotNull(instance.provideCommonFollowAdapter(factories), "Cannot return null from a non-@Nullable @Provides method");
	}
}
