/*
 * Supplies a ViewHolderFactory by calling NotificationModule.provideFollowFactory with a user
 * center, a follow service, an upgrade guidance and a detail navigator. get() pulls each of these
 * from its Provider at call time, while the static proxy method takes objects the caller already
 * holds. Every method first asks MossProxy.iS whether to hand the call over. When it answers true,
 * MossProxy.aD produces the result from the same argument array and the normal path never runs. A
 * null from the module method ends in a NullPointerException from Preconditions.checkNotNull.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AtSomeoneNotificationFactory_Factory implements Factory<ViewHolderFactory> {
    /**
     * Shared by all three methods and passed to MossProxy on every call. Nothing in this class
     * assigns it, so it keeps its default null unless other code sets it.
     */
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    private final Provider<IUserCenter> userCenterProvider;
    /**
     * Supplies the FollowService that goes second in the module call.
     */
    private final Provider<FollowService> dependProvider;
    private final Provider<UpgradeGuidance> upgradeProvider;
    private final Provider<DetailNavigator> detailProvider;

    @Override
    public ViewHolderFactory get() {
        // The dependencies are fetched in argument order (user center, follow service, upgrade
        // guidance, detail navigator) on every call, and the result is not cached here. Whether
        // repeated calls share one factory therefore depends on the providers and the module. This
        // instance form passes this and false to MossProxy, while the static methods pass null and
        // true.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10538, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10538, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideFollowFactory(this.userCenterProvider.get(), this.dependProvider.get(), this.upgradeProvider.get(), this.detailProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module and the four providers without calling them, so no dependency is resolved
     * until get() runs. Null arguments are not checked here and would only fail inside get().
     */
    public AtSomeoneNotificationFactory_Factory(NotificationModule module, Provider<IUserCenter> userCenterProvider, Provider<FollowService> dependProvider, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        this.module = module;
        this.userCenterProvider = userCenterProvider;
        this.dependProvider = dependProvider;
        this.upgradeProvider = upgradeProvider;
        this.detailProvider = detailProvider;
    }

    public static AtSomeoneNotificationFactory_Factory create(NotificationModule module, Provider<IUserCenter> userCenterProvider, Provider<FollowService> dependProvider, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        // The Object array and the Class array line up position by position with the constructor
        // parameters. Changing the signature means updating both arrays and the constructor call
        // together.
        return MossProxy.iS(new Object[]{module, userCenterProvider, dependProvider, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10539, new Class[]{NotificationModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, AtSomeoneNotificationFactory_Factory.class) ? (AtSomeoneNotificationFactory_Factory)MossProxy.aD(new Object[]{module, userCenterProvider, dependProvider, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10539, new Class[]{NotificationModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, AtSomeoneNotificationFactory_Factory.class) : new AtSomeoneNotificationFactory_Factory(module, userCenterProvider, dependProvider, upgradeProvider, detailProvider);
    }

    public static ViewHolderFactory proxyProvideAtSomeoneNotificationFactory(NotificationModule instance, IUserCenter userCenter, FollowService followService, UpgradeGuidance upgradeGuidance, DetailNavigator detailNavigator) {
        // Bypasses the Provider layer. The caller's objects go straight to provideFollowFactory in
        // the same order as in get(), and the same null check applies.
        return MossProxy.iS(new Object[]{instance, userCenter, followService, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10540, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[]{instance, userCenter, followService, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10540, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideFollowFactory(userCenter, followService, upgradeGuidance, detailNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
