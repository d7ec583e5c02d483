/*
 * Supplies the title row ViewHolderFactory from CommonFollowModule.titleFactory. It works either
 * through a provider built by create or, when the module is already at hand, through the static
 * proxy method.
 */
package com.ss.android.ugc.live.contacts.commonfollow.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TitleFactoryProvider implements Factory<ViewHolderFactory> {
	public static IMoss changeQuickRedirect;

	private final CommonFollowModule module;

	public TitleFactoryProvider(CommonFollowModule module) {
		this.module = module;
	}

	@Override
	public ViewHolderFactory get() {
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4479, new Class[0], ViewHolderFactory.class)) {
			return (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4479, new Class[0], ViewHolderFactory.class);
		}
		// titleFactory has no MossProxy check of its own and returns TitleFactory.INSTANCE, so
		// repeated get() calls hand out one shared object. If that ever yields null, checkNotNull
		// throws NullPointerException with this message.
		return Preconditions.checkNotNull(module.titleFactory(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static TitleFactoryProvider create(CommonFollowModule module) {
		if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 4480, new Class[]{CommonFollowModule.class}, TitleFactoryProvider.class)) {
			return (TitleFactoryProvider) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 4480, new Class[]{CommonFollowModule.class}, TitleFactoryProvider.class);
		}
		return new TitleFactoryProvider(module);
	}

	/**
	 * Does the same lookup and null check without building a provider.
	 */
	public static ViewHolderFactory proxyProvideTitleFactory(CommonFollowModule instance) {
		if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 4481, new Class[]{CommonFollowModule.class}, ViewHolderFactory.class)) {
			return (ViewHolderFactory) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 4481, new Class[]{CommonFollowModule.class}, ViewHolderFactory.class);
		}
		return Preconditions.checkNotNull(instance.titleFactory(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
