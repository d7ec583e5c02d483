/*
 * Supplies a ViewHolderFactory by calling NotificationModule.provideFriendFactory with a user
 * center, a follow service, an upgrade guidance and a detail navigator. Four Provider fields back
 * get(), which resolves all of them on each call, while the static proxy method takes resolved
 * objects. Every method first calls MossProxy.iS and, if it answers true, returns MossProxy.aD's
 * result for the same argument array instead of reaching the module. The module's result is passed
 * through Preconditions.checkNotNull, so a null becomes a NullPointerException rather than a null
 * return.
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

public final class ItemAtSomeoneNotificationFactory_Factory implements Factory<ViewHolderFactory> {
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    private final Provider<IUserCenter> userCenterProvider;
    /**
     * Provides the FollowService, passed second to the module.
     */
    private final Provider<FollowService> dependProvider;
    private final Provider<UpgradeGuidance> upgradeProvider;
    private final Provider<DetailNavigator> detailProvider;

    @Override
    public ViewHolderFactory get() {
        // Dependencies are fetched in parameter order (user center, follow service, upgrade
        // guidance, detail navigator), and provideFriendFactory runs on every call. Any reuse of
        // the returned factory is decided by the providers or the module, not here. The instance
        // form passes this and false to MossProxy, unlike the static methods.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10562, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10562, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideFriendFactory(this.userCenterProvider.get(), this.dependProvider.get(), this.upgradeProvider.get(), this.detailProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module and four providers without invoking them. No argument is null-checked, so
     * problems appear only when get() runs.
     */
    public ItemAtSomeoneNotificationFactory_Factory(NotificationModule module, Provider<IUserCenter> userCenterProvider, Provider<FollowService> dependProvider, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        this.module = module;
        this.userCenterProvider = userCenterProvider;
        this.dependProvider = dependProvider;
        this.upgradeProvider = upgradeProvider;
        this.detailProvider = detailProvider;
    }

    public static ItemAtSomeoneNotificationFactory_Factory create(NotificationModule module, Provider<IUserCenter> userCenterProvider, Provider<FollowService> dependProvider, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        // The Object and Class arrays carry five entries each, aligned with the constructor
        // parameters. Keep all three in step when the dependency list changes.
        return MossProxy.iS(new Object[]{module, userCenterProvider, dependProvider, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10563, new Class[]{NotificationModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, ItemAtSomeoneNotificationFactory_Factory.class) ? (ItemAtSomeoneNotificationFactory_Factory)MossProxy.aD(new Object[]{module, userCenterProvider, dependProvider, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10563, new Class[]{NotificationModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, ItemAtSomeoneNotificationFactory_Factory.class) : new ItemAtSomeoneNotificationFactory_Factory(module, userCenterProvider, dependProvider, upgradeProvider, detailProvider);
    }

    public static ViewHolderFactory proxyProvideItemAtSomeoneNotificationFactory(NotificationModule instance, IUserCenter userCenter, FollowService followService, UpgradeGuidance upgradeGuidance, DetailNavigator detailNavigator) {
        // Takes already-resolved dependencies and forwards them to provideFriendFactory in the
        // same order as get(). The result is checked for null the same way.
        return MossProxy.iS(new Object[]{instance, userCenter, followService, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10564, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[]{instance, userCenter, followService, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10564, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideFriendFactory(userCenter, followService, upgradeGuidance, detailNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
