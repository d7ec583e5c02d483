/*
 * Supplies a ViewHolderFactory by calling NotificationModule.provideMergeFactory with a single
 * UpgradeGuidance. get() resolves that dependency from its Provider on each call, and the static
 * proxy method accepts the object directly. Every method first checks MossProxy.iS, and when that
 * returns true it returns MossProxy.aD's result for the same arguments instead.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuditFailedNotificationFactory_Factory implements Factory<ViewHolderFactory> {
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    /**
     * The only dependency; it is read once per get() call, never at construction.
     */
    private final Provider<UpgradeGuidance> upgradeProvider;

    @Override
    public ViewHolderFactory get() {
        // upgradeProvider.get() feeds provideMergeFactory. checkNotNull throws a
        // NullPointerException carrying the given message if the module yields null, so callers
        // never receive null from this path.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10542, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10542, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideMergeFactory(this.upgradeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Keeps references only; a null module or provider surfaces later, in get().
     */
    public AuditFailedNotificationFactory_Factory(NotificationModule module, Provider<UpgradeGuidance> upgradeProvider) {
        this.module = module;
        this.upgradeProvider = upgradeProvider;
    }

    public static AuditFailedNotificationFactory_Factory create(NotificationModule module, Provider<UpgradeGuidance> upgradeProvider) {
        // Both arrays have two entries in constructor order and must stay aligned with it.
        return MossProxy.iS(new Object[]{module, upgradeProvider}, null, changeQuickRedirect, true, 10543, new Class[]{NotificationModule.class, Provider.class}, AuditFailedNotificationFactory_Factory.class) ? (AuditFailedNotificationFactory_Factory)MossProxy.aD(new Object[]{module, upgradeProvider}, null, changeQuickRedirect, true, 10543, new Class[]{NotificationModule.class, Provider.class}, AuditFailedNotificationFactory_Factory.class) : new AuditFailedNotificationFactory_Factory(module, upgradeProvider);
    }

    public static ViewHolderFactory proxyProvideAuditFailedNotificationFactory(NotificationModule instance, UpgradeGuidance upgradeGuidance) {
        // Same module call as get(), but with a caller-supplied UpgradeGuidance, so no Provider is
        // consulted.
        return MossProxy.iS(new Object[]{instance, upgradeGuidance}, null, changeQuickRedirect, true, 10544, new Class[]{NotificationModule.class, UpgradeGuidance.class}, ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[]{instance, upgradeGuidance}, null, changeQuickRedirect, true, 10544, new Class[]{NotificationModule.class, UpgradeGuidance.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideMergeFactory(upgradeGuidance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
