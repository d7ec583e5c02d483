/*
 * Builds the ViewHolderFactory for this binding by passing an UpgradeGuidance and a
 * DetailNavigator, each read from its Provider, to NotificationModule.provideCommentFactory, and
 * rejects a null result. The dependency graph builds the provider through create and pulls values
 * through get, which forwards to provideFactory. proxyProvideLikeCommentNotificationFactory makes
 * the same module call for callers that already hold both dependencies. Every method first calls
 * MossProxy.iS with the shared changeQuickRedirect and its own integer key. When that returns
 * true, the method returns MossProxy.aD's result instead of running its own body.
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

public final class LikeCommentNotificationProvider implements Factory {
    /**
     * Every method in the class passes this as the third argument to both MossProxy calls; nothing
     * in the class assigns it.
     */
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    private final Provider<UpgradeGuidance> upgradeProvider;
    /**
     * The providers are stored, not resolved. get() runs on them during each provideFactory call,
     * so nothing is cached and each call may yield different dependency instances.
     */
    private final Provider<DetailNavigator> detailProvider;

    public LikeCommentNotificationProvider(NotificationModule notificationModule, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        // No null checks are made here, so a null module or provider fails only later, when
        // provideFactory dereferences it.
        this.module = notificationModule;
        this.upgradeProvider = upgradeProvider;
        this.detailProvider = detailProvider;
    }

    @Override
    public Object get() {
        // This is the untyped Factory entry point; on the normal path it returns exactly what
        // provideFactory returns.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10569, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10569, new Class[0], Object.class) : provideFactory();
    }

    public ViewHolderFactory provideFactory() {
        // Java evaluates arguments left to right, so the UpgradeGuidance provider is queried
        // before the DetailNavigator one. If provideCommentFactory returns null, checkNotNull
        // throws a NullPointerException with the message instead of passing null on.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10566, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10566, new Class[0], ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(this.module.provideCommentFactory(this.upgradeProvider.get(), this.detailProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LikeCommentNotificationProvider create(NotificationModule notificationModule, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        // Static methods pass null in place of this and true as the fourth argument. The normal
        // path wraps the three arguments in a new instance without checking them.
        return MossProxy.iS(new Object[]{notificationModule, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10567, new Class[]{NotificationModule.class, Provider.class, Provider.class}, LikeCommentNotificationProvider.class) ? (LikeCommentNotificationProvider) MossProxy.aD(new Object[]{notificationModule, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10567, new Class[]{NotificationModule.class, Provider.class, Provider.class}, LikeCommentNotificationProvider.class) : new LikeCommentNotificationProvider(notificationModule, upgradeProvider, detailProvider);
    }

    public static ViewHolderFactory proxyProvideLikeCommentNotificationFactory(NotificationModule notificationModule, UpgradeGuidance upgradeGuidance, DetailNavigator detailNavigator) {
        // Applies the same null check as provideFactory, but the dependencies are supplied
        // directly, so no Provider is consulted.
        return MossProxy.iS(new Object[]{notificationModule, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10568, new Class[]{NotificationModule.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{notificationModule, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10568, new Class[]{NotificationModule.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(notificationModule.provideCommentFactory(upgradeGuidance, detailNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
