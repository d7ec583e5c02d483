/*
 * Dagger Factory supplying the ViewHolderFactory returned by
 * NotificationModule.provideFoldedMergeFactory, whose only input is an UpgradeGuidance read from
 * upgradeManager on each request. getSystemNotificationFactory does the provide step and rejects a
 * null result with Preconditions.checkNotNull, and get() forwards to it. create builds the
 * factory, and proxyProvideSystemNotificationFactory runs the step on a resolved argument. Each
 * method first lets MossProxy.iS route the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SystemNotificationFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    private final Provider<UpgradeGuidance> upgradeManager;

    public ViewHolderFactory getSystemNotificationFactory() {
        // Delegates to provideFoldedMergeFactory and looks up upgradeManager again on every call,
        // so nothing is cached here.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10614, new Class[0], ViewHolderFactory.class)) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10614, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideFoldedMergeFactory(this.upgradeManager.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Has its own redirect check, so this entry can be redirected independently of
        // getSystemNotificationFactory.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10617, new Class[0], Object.class)) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10617, new Class[0], Object.class) : getSystemNotificationFactory();
    }

    /**
     * Holds only the module and one provider; the module is dereferenced without a check, so it
     * must be non-null before any getter runs.
     */
    public SystemNotificationFactory(NotificationModule module, Provider<UpgradeGuidance> upgradeManager) {
        this.module = module;
        this.upgradeManager = upgradeManager;
    }

    public static SystemNotificationFactory create(NotificationModule module, Provider<UpgradeGuidance> upgradeManager) {
        return (MossProxy.iS(new Object[]{module, upgradeManager}, null, changeQuickRedirect, true, 10615, new Class[]{NotificationModule.class, Provider.class}, SystemNotificationFactory.class)) ? (SystemNotificationFactory) MossProxy.aD(new Object[]{module, upgradeManager}, null, changeQuickRedirect, true, 10615, new Class[]{NotificationModule.class, Provider.class}, SystemNotificationFactory.class) : new SystemNotificationFactory(module, upgradeManager);
    }

    public static ViewHolderFactory proxyProvideSystemNotificationFactory(NotificationModule instance, UpgradeGuidance upgradeManager) {
        // Static form for a caller-held module and guidance; it applies the same module call and
        // the same non-null rule.
        return (MossProxy.iS(new Object[]{instance, upgradeManager}, null, changeQuickRedirect, true, 10616, new Class[]{NotificationModule.class, UpgradeGuidance.class}, ViewHolderFactory.class)) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance, upgradeManager}, null, changeQuickRedirect, true, 10616, new Class[]{NotificationModule.class, UpgradeGuidance.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideFoldedMergeFactory(upgradeManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
