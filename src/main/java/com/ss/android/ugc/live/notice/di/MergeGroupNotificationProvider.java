/*
 * Obtains a ViewHolderFactory from NotificationModule.provideSystemNoticeFactory, whose only input
 * is an UpgradeGuidance read from a Provider, and fails fast on a null result. The graph creates
 * the provider through create and calls get, which hands off to provideFactory.
 * proxyProvideMergeGroupNotificationFactory performs the module call with an UpgradeGuidance the
 * caller supplies. Each method first checks MossProxy.iS with changeQuickRedirect and its own
 * integer key, and returns MossProxy.aD's value instead of its own result when the check is true.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MergeGroupNotificationProvider implements Factory {
    /**
     * All methods here pass this static IMoss to MossProxy.iS and MossProxy.aD; it is not assigned
     * in this class.
     */
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    /**
     * This is the only dependency provider; it is read each time provideFactory runs, never at
     * construction.
     */
    private final Provider<UpgradeGuidance> upgradeProvider;

    public MergeGroupNotificationProvider(NotificationModule notificationModule, Provider<UpgradeGuidance> upgradeProvider) {
        // Nothing here checks for null; a null module or provider shows up only when
        // provideFactory runs.
        this.module = notificationModule;
        this.upgradeProvider = upgradeProvider;
    }

    public ViewHolderFactory provideFactory() {
        // upgradeProvider.get() is called once per invocation, and provideSystemNoticeFactory
        // receives its result. A null factory from the module triggers a NullPointerException from
        // checkNotNull instead of being returned.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10574, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10574, new Class[0], ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(this.module.provideSystemNoticeFactory(this.upgradeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Typed as Object for the Factory interface; on the normal path it yields the same value
        // provideFactory returns.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10577, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10577, new Class[0], Object.class) : provideFactory();
    }

    public static MergeGroupNotificationProvider create(NotificationModule notificationModule, Provider<UpgradeGuidance> upgradeProvider) {
        // Static methods pass null for the receiver and true as the flag. The fallback path
        // constructs a new provider from the two arguments unchanged.
        return MossProxy.iS(new Object[]{notificationModule, upgradeProvider}, null, changeQuickRedirect, true, 10575, new Class[]{NotificationModule.class, Provider.class}, MergeGroupNotificationProvider.class) ? (MergeGroupNotificationProvider) MossProxy.aD(new Object[]{notificationModule, upgradeProvider}, null, changeQuickRedirect, true, 10575, new Class[]{NotificationModule.class, Provider.class}, MergeGroupNotificationProvider.class) : new MergeGroupNotificationProvider(notificationModule, upgradeProvider);
    }

    public static ViewHolderFactory proxyProvideMergeGroupNotificationFactory(NotificationModule notificationModule, UpgradeGuidance upgradeGuidance) {
        // Same module call and null guard as provideFactory, but with a ready UpgradeGuidance
        // instead of a Provider.
        return MossProxy.iS(new Object[]{notificationModule, upgradeGuidance}, null, changeQuickRedirect, true, 10576, new Class[]{NotificationModule.class, UpgradeGuidance.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{notificationModule, upgradeGuidance}, null, changeQuickRedirect, true, 10576, new Class[]{NotificationModule.class, UpgradeGuidance.class}, ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(notificationModule.provideSystemNoticeFactory(upgradeGuidance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
