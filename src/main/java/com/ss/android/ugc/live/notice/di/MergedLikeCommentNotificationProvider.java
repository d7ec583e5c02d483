/*
 * Creates a ViewHolderFactory by feeding an UpgradeGuidance and a DetailNavigator, both drawn from
 * Providers, into NotificationModule.provideLikeFactory, and throws if the module returns null.
 * create builds the instance the graph uses, and its get delegates to provideFactory.
 * proxyProvideMergedLikeCommentNotificationFactory performs the same module call on
 * already-resolved dependencies. Before doing anything, each method consults MossProxy.iS with the
 * static changeQuickRedirect and a per-method integer key. A true answer makes the method return
 * MossProxy.aD's result in place of its own.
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

public final class MergedLikeCommentNotificationProvider implements Factory {
    /**
     * Passed as the third argument to both MossProxy calls in every method; no code in this class
     * writes it.
     */
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    private final Provider<UpgradeGuidance> upgradeProvider;
    /**
     * The two providers stay unresolved until provideFactory runs. Repeated get calls therefore
     * query them each time, and this class caches nothing.
     */
    private final Provider<DetailNavigator> detailProvider;

    public MergedLikeCommentNotificationProvider(NotificationModule notificationModule, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        // No validation happens in the constructor; a null dependency only fails when
        // provideFactory dereferences it.
        this.module = notificationModule;
        this.upgradeProvider = upgradeProvider;
        this.detailProvider = detailProvider;
    }

    @Override
    public Object get() {
        // Untyped Factory entry point that, on the normal path, returns whatever provideFactory
        // produces.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10581, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10581, new Class[0], Object.class) : provideFactory();
    }

    public ViewHolderFactory provideFactory() {
        // Arguments are evaluated left to right, so the UpgradeGuidance is fetched before the
        // DetailNavigator. A null return from provideLikeFactory makes checkNotNull throw
        // NullPointerException with the given message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10578, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10578, new Class[0], ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(this.module.provideLikeFactory(this.upgradeProvider.get(), this.detailProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MergedLikeCommentNotificationProvider create(NotificationModule notificationModule, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        // For static methods the gate receives null rather than this and true as its fourth
        // argument. The normal path only constructs an instance from the three arguments.
        return MossProxy.iS(new Object[]{notificationModule, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10579, new Class[]{NotificationModule.class, Provider.class, Provider.class}, MergedLikeCommentNotificationProvider.class) ? (MergedLikeCommentNotificationProvider) MossProxy.aD(new Object[]{notificationModule, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10579, new Class[]{NotificationModule.class, Provider.class, Provider.class}, MergedLikeCommentNotificationProvider.class) : new MergedLikeCommentNotificationProvider(notificationModule, upgradeProvider, detailProvider);
    }

    public static ViewHolderFactory proxyProvideMergedLikeCommentNotificationFactory(NotificationModule notificationModule, UpgradeGuidance upgradeGuidance, DetailNavigator detailNavigator) {
        // Calls the module directly with the supplied objects, bypassing Providers, and enforces
        // the same non-null result.
        return MossProxy.iS(new Object[]{notificationModule, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10580, new Class[]{NotificationModule.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{notificationModule, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10580, new Class[]{NotificationModule.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(notificationModule.provideLikeFactory(upgradeGuidance, detailNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
