/*
 * Dagger Factory producing the ViewHolderFactory for recommended-user cards. It holds the module
 * and three providers; get resolves each provider at call time and passes the services to the
 * module's createCardHolderFactory, throwing NullPointerException if that returns null. create
 * only assembles the factory, while the static proxy method skips the providers and takes the
 * services directly. As in the other factories here, each method first lets the
 * changeQuickRedirect hook supply the result.
 */
package com.ss.android.ugc.live.follow.recommend;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowRecommendUserProviderFactory implements Factory<ViewHolderFactory> {
    // Hot-patch hook; when a patch is installed, calls are redirected through MossProxy.
    public static IMoss changeQuickRedirect;
    private final FollowRecommendAdapterModule module;

    /**
     * Providers rather than services, so no service is looked up while the factory is built, only
     * when get runs.
     */
    private final Provider<FollowService> dependService;

    private final Provider<IUserCenter> userCenter;

    private final Provider<UpgradeGuidance> upgradeService;

    public FollowRecommendUserProviderFactory(FollowRecommendAdapterModule module,
            Provider<FollowService> dependService, Provider<IUserCenter> userCenter,
            Provider<UpgradeGuidance> upgradeService) {
        this.module = module;
        this.dependService = dependService;
        this.userCenter = userCenter;
        this.upgradeService = upgradeService;
    }

    @Override
    public ViewHolderFactory get() {
        // Java evaluates the three provider get calls left to right, dependService, userCenter,
        // then upgradeService, matching the module method's parameters; an exception from any of
        // them propagates before the module is called.
        return MossProxy.iS(
                new Object[0], this, changeQuickRedirect, false, 8915, new Class[0], ViewHolderFactory.class)
                ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8915, new Class[0], ViewHolderFactory.class)
                : Preconditions.checkNotNull(this.module.createCardHolderFactory(dependService.get(), userCenter.get(), upgradeService.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FollowRecommendUserProviderFactory create(FollowRecommendAdapterModule module,
            Provider<FollowService> dependServiceProvider,
            Provider<IUserCenter> userCenterProvider,
            Provider<UpgradeGuidance> upgradeServiceProvider) {
        // The argument array and the class array list the four parameters in the same order, one
        // entry each, and both are repeated in the aD call, so a changed parameter means updating
        // all four arrays together.
        return MossProxy.iS(
                new Object[]{module, dependServiceProvider, userCenterProvider, upgradeServiceProvider}, null, changeQuickRedirect, true, 8916, new Class[]{FollowRecommendAdapterModule.class, Provider.class, Provider.class, Provider.class}, FollowRecommendUserProviderFactory.class)
                ? (FollowRecommendUserProviderFactory) MossProxy.aD(new Object[]{module, dependServiceProvider, userCenterProvider, upgradeServiceProvider}, null, changeQuickRedirect, true, 8916, new Class[]{FollowRecommendAdapterModule.class, Provider.class, Provider.class, Provider.class}, FollowRecommendUserProviderFactory.class)
                : new FollowRecommendUserProviderFactory(module, dependServiceProvider,
                        userCenterProvider, upgradeServiceProvider);
    }

    public static ViewHolderFactory proxyProvideFollowRecommendUser(
            FollowRecommendAdapterModule instance, FollowService dependService,
            IUserCenter userCenter, UpgradeGuidance upgradeService) {
        // Takes services that are already resolved, so the caller decides which instances the
        // holder factory receives; the null check is the same as in get.
        return MossProxy.iS(
                new Object[]{instance, dependService, userCenter, upgradeService}, null, changeQuickRedirect, true, 8917, new Class[]{FollowRecommendAdapterModule.class, FollowService.class, IUserCenter.class, UpgradeGuidance.class}, ViewHolderFactory.class)
                ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance, dependService, userCenter, upgradeService}, null, changeQuickRedirect, true, 8917, new Class[]{FollowRecommendAdapterModule.class, FollowService.class, IUserCenter.class, UpgradeGuidance.class}, ViewHolderFactory.class)
                : Preconditions.checkNotNull(instance.createCardHolderFactory(dependService, userCenter, upgradeService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
