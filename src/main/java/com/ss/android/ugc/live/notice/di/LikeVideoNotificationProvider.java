/*
 * Produces a ViewHolderFactory by calling NotificationModule.provideMergeCommentFactory with an
 * UpgradeGuidance and a DetailNavigator taken from Providers, and refuses a null return. create
 * yields an instance for the graph, whose get delegates to provideFactory.
 * proxyProvideLikeVideoNotificationFactory runs the same module call on dependencies the caller
 * already has. Each method is gated: if MossProxy.iS, given the static changeQuickRedirect and
 * that method's integer key, returns true, MossProxy.aD's result is returned and the method's own
 * body is skipped.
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

public final class LikeVideoNotificationProvider implements Factory {
    /**
     * This is the static IMoss handed to every MossProxy call in the class; the class itself never
     * sets it.
     */
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    private final Provider<UpgradeGuidance> upgradeProvider;
    /**
     * Both providers are kept unresolved until provideFactory runs, so each factory request
     * queries them again rather than reusing earlier values.
     */
    private final Provider<DetailNavigator> detailProvider;

    public LikeVideoNotificationProvider(NotificationModule notificationModule, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        // References are stored as given; a null argument is not rejected here and surfaces only
        // as an exception on first use.
        this.module = notificationModule;
        this.upgradeProvider = upgradeProvider;
        this.detailProvider = detailProvider;
    }

    @Override
    public Object get() {
        // On the normal path get just forwards to provideFactory, so the Factory interface and
        // direct callers receive the same object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10573, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10573, new Class[0], Object.class) : provideFactory();
    }

    public ViewHolderFactory provideFactory() {
        // The upgrade provider is called before the detail provider because of left-to-right
        // argument evaluation. A null from provideMergeCommentFactory makes checkNotNull throw
        // NullPointerException with the quoted message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10570, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10570, new Class[0], ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(this.module.provideMergeCommentFactory(this.upgradeProvider.get(), this.detailProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LikeVideoNotificationProvider create(NotificationModule notificationModule, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        // Static variant of the gate: null stands in for the receiver and the fourth argument is
        // true. Otherwise a plain constructor call follows, with no argument validation.
        return MossProxy.iS(new Object[]{notificationModule, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10571, new Class[]{NotificationModule.class, Provider.class, Provider.class}, LikeVideoNotificationProvider.class) ? (LikeVideoNotificationProvider) MossProxy.aD(new Object[]{notificationModule, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10571, new Class[]{NotificationModule.class, Provider.class, Provider.class}, LikeVideoNotificationProvider.class) : new LikeVideoNotificationProvider(notificationModule, upgradeProvider, detailProvider);
    }

    public static ViewHolderFactory proxyProvideLikeVideoNotificationFactory(NotificationModule notificationModule, UpgradeGuidance upgradeGuidance, DetailNavigator detailNavigator) {
        // Skips the providers entirely and calls the module with the given objects, keeping the
        // same non-null guarantee on the result.
        return MossProxy.iS(new Object[]{notificationModule, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10572, new Class[]{NotificationModule.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{notificationModule, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10572, new Class[]{NotificationModule.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(notificationModule.provideMergeCommentFactory(upgradeGuidance, detailNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
