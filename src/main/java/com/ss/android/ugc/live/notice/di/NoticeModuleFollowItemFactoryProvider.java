/*
 * Supplies the follow-item ViewHolderFactory. get() delegates to provideInstance(), which pulls a
 * FollowService, IUserCenter, FollowListActivity and UpgradeGuidance from four Providers. It
 * passes them to module.createFollowNotification and rejects a null result. The static create
 * builds this provider object, while proxyProvideFollowItemFactory runs the same module call on
 * values the caller already holds. Every method first offers the call to MossProxy and runs its
 * own body only when iS returns false.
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

public final class NoticeModuleFollowItemFactoryProvider implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Does the actual building through createFollowNotification. It is never null-checked here, so
     * a null module fails with a NullPointerException at the first provideInstance.
     */
    private final FollowAdapterModule module;
    private final Provider<FollowListActivity> activityProvider;
    private final Provider<FollowService> serviceProvider;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<UpgradeGuidance> upgradeProvider;

    @Override
    public Object get() {
        // get() has its own MossProxy check before it calls provideInstance, which checks again,
        // so a redirect can take over at either level.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10446, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10446, new Class[0], Object.class);
        } else {
            return provideInstance();
        }
    }

    public ViewHolderFactory provideInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10443, new Class[0], ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10443, new Class[0], ViewHolderFactory.class);
        } else {
            // Each call asks all four providers afresh and stores nothing, so whether results are
            // shared depends on those providers and the module. Arguments are evaluated left to
            // right. Preconditions.checkNotNull throws a NullPointerException carrying the given
            // message if createFollowNotification returns null, so a null never reaches the
            // injection site.
            return Preconditions.checkNotNull(this.module.createFollowNotification(this.serviceProvider.get(), this.userCenterProvider.get(), this.activityProvider.get(), this.upgradeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Stores the five references without null checks. No provider is asked for anything until
     * get() or provideInstance() runs.
     */
    public NoticeModuleFollowItemFactoryProvider(FollowAdapterModule module, Provider<FollowService> serviceProvider, Provider<IUserCenter> userCenterProvider, Provider<FollowListActivity> activityProvider, Provider<UpgradeGuidance> upgradeProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.userCenterProvider = userCenterProvider;
        this.activityProvider = activityProvider;
        this.upgradeProvider = upgradeProvider;
    }

    public static NoticeModuleFollowItemFactoryProvider create(FollowAdapterModule module, Provider<FollowService> serviceProvider, Provider<IUserCenter> userCenterProvider, Provider<FollowListActivity> activityProvider, Provider<UpgradeGuidance> upgradeProvider) {
        // Static methods pass null as the receiver and true as the flag, where instance methods
        // pass this and false. The same argument array, integer and type arrays go to both iS and
        // aD.
        if (MossProxy.iS(new Object[]{module, serviceProvider, userCenterProvider, activityProvider, upgradeProvider}, null, changeQuickRedirect, true, 10444, new Class[]{FollowAdapterModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, NoticeModuleFollowItemFactoryProvider.class)) {
            return (NoticeModuleFollowItemFactoryProvider) MossProxy.aD(new Object[]{module, serviceProvider, userCenterProvider, activityProvider, upgradeProvider}, null, changeQuickRedirect, true, 10444, new Class[]{FollowAdapterModule.class, Provider.class, Provider.class, Provider.class, Provider.class}, NoticeModuleFollowItemFactoryProvider.class);
        } else {
            return new NoticeModuleFollowItemFactoryProvider(module, serviceProvider, userCenterProvider, activityProvider, upgradeProvider);
        }
    }

    public static ViewHolderFactory proxyProvideFollowItemFactory(FollowAdapterModule instance, FollowService followService, IUserCenter userCenter, FollowListActivity followListActivity, UpgradeGuidance upgradeGuidance) {
        if (MossProxy.iS(new Object[]{instance, followService, userCenter, followListActivity, upgradeGuidance}, null, changeQuickRedirect, true, 10445, new Class[]{FollowAdapterModule.class, FollowService.class, IUserCenter.class, FollowListActivity.class, UpgradeGuidance.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{instance, followService, userCenter, followListActivity, upgradeGuidance}, null, changeQuickRedirect, true, 10445, new Class[]{FollowAdapterModule.class, FollowService.class, IUserCenter.class, FollowListActivity.class, UpgradeGuidance.class}, ViewHolderFactory.class);
        } else {
            // Same null rule as provideInstance, but it uses caller-supplied values, so no
            // Provider is consulted.
            return Preconditions.checkNotNull(instance.createFollowNotification(followService, userCenter, followListActivity, upgradeGuidance), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
