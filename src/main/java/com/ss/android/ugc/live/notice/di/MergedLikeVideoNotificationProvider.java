/*
 * Supplies a ViewHolderFactory by invoking NotificationModule.provideVisitFactory with an
 * UpgradeGuidance and a DetailNavigator fetched from Providers, and rejects null. create
 * constructs the instance the graph holds, and get hands off to provideFactory.
 * proxyProvideMergedLikeVideoNotificationFactory makes the same module call with dependencies the
 * caller passes in. In every method a MossProxy.iS check, using the static changeQuickRedirect and
 * that method's integer key, comes first. If it returns true, MossProxy.aD's value is returned and
 * the method's own logic is skipped.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MergedLikeVideoNotificationProvider implements Factory {
    /**
     * Every MossProxy call in this class uses this static IMoss; it is never assigned here.
     */
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    private final Provider<UpgradeGuidance> upgradeProvider;
    /**
     * Resolved lazily: both providers are asked for a value on each provideFactory call, not once
     * when the object is built.
     */
    private final Provider<DetailNavigator> detailProvider;

    public MergedLikeVideoNotificationProvider(NotificationModule notificationModule, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        // The constructor accepts nulls silently; they surface as exceptions only when
        // provideFactory uses the fields.
        this.module = notificationModule;
        this.upgradeProvider = upgradeProvider;
        this.detailProvider = detailProvider;
    }

    @Override
    public Object get() {
        // Serves the Factory interface; on the normal path it returns provideFactory's result
        // unchanged.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10585, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10585, new Class[0], Object.class) : provideFactory();
    }

    public ViewHolderFactory provideFactory() {
        // UpgradeGuidance is obtained before DetailNavigator because arguments evaluate left to
        // right. If provideVisitFactory returns null, checkNotNull throws NullPointerException
        // rather than returning it.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10582, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10582, new Class[0], ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(this.module.provideVisitFactory(this.upgradeProvider.get(), this.detailProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MergedLikeVideoNotificationProvider create(NotificationModule notificationModule, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        // Static entry, so null replaces this and the flag is true. The normal path simply builds
        // a provider around the three arguments.
        return MossProxy.iS(new Object[]{notificationModule, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10583, new Class[]{NotificationModule.class, Provider.class, Provider.class}, MergedLikeVideoNotificationProvider.class) ? (MergedLikeVideoNotificationProvider) MossProxy.aD(new Object[]{notificationModule, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10583, new Class[]{NotificationModule.class, Provider.class, Provider.class}, MergedLikeVideoNotificationProvider.class) : new MergedLikeVideoNotificationProvider(notificationModule, upgradeProvider, detailProvider);
    }

    public static ViewHolderFactory proxyProvideMergedLikeVideoNotificationFactory(NotificationModule notificationModule, UpgradeGuidance upgradeGuidance, DetailNavigator detailNavigator) {
        // Takes resolved dependencies instead of Providers, with the same module call and the same
        // null guard as provideFactory.
        return MossProxy.iS(new Object[]{notificationModule, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10584, new Class[]{NotificationModule.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{notificationModule, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10584, new Class[]{NotificationModule.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(notificationModule.provideVisitFactory(upgradeGuidance, detailNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
