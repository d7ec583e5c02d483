/*
 * Supplies a ViewHolderFactory for dependency injection, built by
 * NotificationModule.provideBannerFactory from an UpgradeGuidance. create builds the provider from
 * a module and a Provider, and get forwards to provideFactory. The static proxy method does the
 * same work with an UpgradeGuidance the caller has already resolved. Every method first asks
 * MossProxy.iS whether to hand the call to MossProxy.aD instead, and returns that result without
 * running its own body.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnounceNotificationFactoryProvider implements Factory {
    /**
     * Shared by every MossProxy check in this class, in static and instance methods alike.
     */
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    /**
     * Resolved again on each provideFactory call; nothing in this class caches what it returns.
     */
    private final Provider<UpgradeGuidance> upgradeCheckerProvider;

    @Override
    public Object get() {
        // Goes through provideFactory, so each get yields whatever the module returns for a
        // freshly resolved UpgradeGuidance.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10537, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10537, new Class[0], Object.class) : provideFactory();
    }

    public AnnounceNotificationFactoryProvider(NotificationModule notificationModule, Provider<UpgradeGuidance> upgradeGuidanceProvider) {
        this.module = notificationModule;
        this.upgradeCheckerProvider = upgradeGuidanceProvider;
    }

    public static AnnounceNotificationFactoryProvider create(NotificationModule notificationModule, Provider<UpgradeGuidance> upgradeGuidanceProvider) {
        if (MossProxy.iS(new Object[]{notificationModule, upgradeGuidanceProvider}, null, changeQuickRedirect, true, 10535, new Class[]{NotificationModule.class, Provider.class}, AnnounceNotificationFactoryProvider.class)) {
            return (AnnounceNotificationFactoryProvider) MossProxy.aD(new Object[]{notificationModule, upgradeGuidanceProvider}, null, changeQuickRedirect, true, 10535, new Class[]{NotificationModule.class, Provider.class}, AnnounceNotificationFactoryProvider.class);
        }
        return new AnnounceNotificationFactoryProvider(notificationModule, upgradeGuidanceProvider);
    }

    public ViewHolderFactory provideFactory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10534, new Class[0], ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10534, new Class[0], ViewHolderFactory.class);
        }
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never receive a null factory.
        return Preconditions.checkNotNull(this.module.provideBannerFactory(this.upgradeCheckerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Gives the same result as provideFactory without a Provider: the caller passes the module and
     * the resolved UpgradeGuidance directly, and nothing is kept in an instance.
     */
    public static ViewHolderFactory proxyProvideAnnounceNotificationFactory(NotificationModule notificationModule, UpgradeGuidance upgradeGuidance) {
        if (MossProxy.iS(new Object[]{notificationModule, upgradeGuidance}, null, changeQuickRedirect, true, 10536, new Class[]{NotificationModule.class, UpgradeGuidance.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{notificationModule, upgradeGuidance}, null, changeQuickRedirect, true, 10536, new Class[]{NotificationModule.class, UpgradeGuidance.class}, ViewHolderFactory.class);
        }
        return Preconditions.checkNotNull(notificationModule.provideBannerFactory(upgradeGuidance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
