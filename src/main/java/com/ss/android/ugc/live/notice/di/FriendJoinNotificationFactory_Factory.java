/*
 * Supplies a ViewHolderFactory by calling NotificationModule.provideMutualFactory with a user
 * center, a follow service and an upgrade guidance. get() reads the three Provider fields each
 * time it is called, and the static proxy method accepts the three objects directly. Every method
 * begins with MossProxy.iS; when that returns true, the result comes from MossProxy.aD with the
 * same arguments and the module is not called. A null from the module raises a
 * NullPointerException.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FriendJoinNotificationFactory_Factory implements Factory<ViewHolderFactory> {
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    private final Provider<IUserCenter> userCenterProvider;
    /**
     * Supplies the FollowService, which is the second module argument.
     */
    private final Provider<FollowService> dependProvider;
    private final Provider<UpgradeGuidance> upgradeProvider;

    @Override
    public ViewHolderFactory get() {
        // The providers are called left to right: user center, follow service, then upgrade
        // guidance. Each call to get() repeats all three lookups and the module call, because
        // nothing is stored between calls.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10558, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10558, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideMutualFactory(this.userCenterProvider.get(), this.dependProvider.get(), this.upgradeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the module and three providers. A null provider is not detected until get()
     * dereferences it.
     */
    public FriendJoinNotificationFactory_Factory(NotificationModule module, Provider<IUserCenter> userCenterProvider, Provider<FollowService> dependProvider, Provider<UpgradeGuidance> upgradeProvider) {
        this.module = module;
        this.userCenterProvider = userCenterProvider;
        this.dependProvider = dependProvider;
        this.upgradeProvider = upgradeProvider;
    }

    public static FriendJoinNotificationFactory_Factory create(NotificationModule module, Provider<IUserCenter> userCenterProvider, Provider<FollowService> dependProvider, Provider<UpgradeGuidance> upgradeProvider) {
        // The four-entry Object and Class arrays follow constructor order. Both must be changed
        // together with the constructor if a dependency is added or removed.
        return MossProxy.iS(new Object[]{module, userCenterProvider, dependProvider, upgradeProvider}, null, changeQuickRedirect, true, 10559, new Class[]{NotificationModule.class, Provider.class, Provider.class, Provider.class}, FriendJoinNotificationFactory_Factory.class) ? (FriendJoinNotificationFactory_Factory)MossProxy.aD(new Object[]{module, userCenterProvider, dependProvider, upgradeProvider}, null, changeQuickRedirect, true, 10559, new Class[]{NotificationModule.class, Provider.class, Provider.class, Provider.class}, FriendJoinNotificationFactory_Factory.class) : new FriendJoinNotificationFactory_Factory(module, userCenterProvider, dependProvider, upgradeProvider);
    }

    public static ViewHolderFactory proxyProvideFriendJoinNotificationFactory(NotificationModule instance, IUserCenter userCenter, FollowService followService, UpgradeGuidance upgradeGuidance) {
        // Passes the caller's objects to provideMutualFactory in the same order get() uses, with
        // the same non-null rule on the result.
        return MossProxy.iS(new Object[]{instance, userCenter, followService, upgradeGuidance}, null, changeQuickRedirect, true, 10560, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class, UpgradeGuidance.class}, ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[]{instance, userCenter, followService, upgradeGuidance}, null, changeQuickRedirect, true, 10560, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class, UpgradeGuidance.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideMutualFactory(userCenter, followService, upgradeGuidance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
