/*
 * Supplies a follow row ViewHolderFactory by resolving the service, user center, upgrade guidance
 * and activity providers and passing the results to CommonFollowModule.followItemFactory. Nothing
 * is cached: each get() queries all four providers again and the module returns a new
 * FollowItemFactory, so each factory holds whatever activity the provider yielded at that moment.
 * create wraps a module and four providers, while proxyProvideFollowItemFactory skips the
 * providers for callers that already hold the values.
 */
package com.ss.android.ugc.live.contacts.commonfollow.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.contacts.commonfollow.CommonFollowActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowItemFactoryProvider implements Factory<ViewHolderFactory> {
	public static IMoss changeQuickRedirect;

	private final CommonFollowModule module;
	private final Provider<FollowService> service;
	private final Provider<IUserCenter> userCenter;
	private final Provider<UpgradeGuidance> upgradeManager;
	/**
	 * Resolved only inside get() and not at construction, so no activity is needed when this
	 * provider is built.
	 */
	private final Provider<CommonFollowActivity> activity;

	public FollowItemFactoryProvider(CommonFollowModule module, Provider<FollowService> service, Provider<IUserCenter> userCenter, Provider<UpgradeGuidance> upgradeManager, Provider<CommonFollowActivity> activity) {
		this.module = module;
		this.service = service;
		this.userCenter = userCenter;
		this.upgradeManager = upgradeManager;
		this.activity = activity;
	}

	@Override
	public ViewHolderFactory get() {
		if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4475, new Class[0], ViewHolderFactory.class)) {
			return (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4475, new Class[0], ViewHolderFactory.class);
		}
		// Arguments are evaluated left to right, so the providers are queried in the order
		// service, user center, upgrade guidance, activity, and a provider that throws stops the
		// ones after it. A null factory makes checkNotNull throw NullPointerException with this
		// message.
		return Preconditions.checkNotNull(module.followItemFactory(service.get(), userCenter.get(), upgradeManager.get(), activity.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static FollowItemFactoryProvider create(CommonFollowModule module, Provider<FollowService> service, Provider<IUserCenter> userCenter, Provider<UpgradeGuidance> upgradeManager, Provider<CommonFollowActivity> activity) {
		if (MossProxy.iS(new Object[]{module, service, userCenter, upgradeManager, activity}, null, changeQuickRedirect, true, 4476, new Class[]{CommonFollowModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, FollowItemFactoryProvider.class)) {
			return (FollowItemFactoryProvider) MossProxy.aD(new Object[]{module, service, userCenter, upgradeManager, activity}, null, changeQuickRedirect, true, 4476, new Class[]{CommonFollowModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, FollowItemFactoryProvider.class);
		}
		return new FollowItemFactoryProvider(module, service, userCenter, upgradeManager, activity);
	}

	/**
	 * Parameters follow followItemFactory's order, with upgradeManager before activity.
	 */
	public static ViewHolderFactory proxyProvideFollowItemFactory(CommonFollowModule instance, FollowService followService, IUserCenter userCenter, UpgradeGuidance upgradeManager, CommonFollowActivity activity) {
		if (MossProxy.iS(new Object[]{instance, followService, userCenter, upgradeManager, activity}, null, changeQuickRedirect, true, 4477, new Class[]{CommonFollowModule.class, FollowService.class, IUserCenter.class, UpgradeGuidance.class, CommonFollowActivity.class}, ViewHolderFactory.class)) {
			return (ViewHolderFactory) MossProxy.aD(new Object[]{instance, followService, userCenter, upgradeManager, activity}, null, changeQuickRedirect, true, 4477, new Class[]{CommonFollowModule.class, FollowService.class, IUserCenter.class, UpgradeGuidance.class, CommonFollowActivity.class}, ViewHolderFactory.class);
		}
		return Preconditions.checkNotNull(instance.followItemFactory(followService, userCenter, upgradeManager, activity), "Cannot return null from a non-@Nullable @Provides method");
	}
}
