/*
 * Supplies a ViewHolderFactory by calling NotificationModule.provideMergeLikeFactory with an
 * UpgradeGuidance and a DetailNavigator. The two Provider fields are read only when get() runs,
 * while the static proxy method takes both objects ready-made. Each method first consults
 * MossProxy.iS and, when it answers true, returns MossProxy.aD's result for the same argument
 * array.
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

public final class CommentNotificationFactory_Factory implements Factory<ViewHolderFactory> {
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    private final Provider<UpgradeGuidance> upgradeProvider;
    private final Provider<DetailNavigator> detailProvider;

    @Override
    public ViewHolderFactory get() {
        // Upgrade guidance is fetched before the detail navigator, matching the module method's
        // parameter order. Swapping the two get() calls would not compile, because the types
        // differ.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10550, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10550, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideMergeLikeFactory(this.upgradeProvider.get(), this.detailProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module and both providers unchanged. Resolution is deferred until get(), so this
     * constructor never touches the dependencies.
     */
    public CommentNotificationFactory_Factory(NotificationModule module, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        this.module = module;
        this.upgradeProvider = upgradeProvider;
        this.detailProvider = detailProvider;
    }

    public static CommentNotificationFactory_Factory create(NotificationModule module, Provider<UpgradeGuidance> upgradeProvider, Provider<DetailNavigator> detailProvider) {
        // The three-entry arrays mirror the constructor parameters in order. A mismatch between
        // them would break the MossProxy call, not the plain constructor path.
        return MossProxy.iS(new Object[]{module, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10551, new Class[]{NotificationModule.class, Provider.class, Provider.class}, CommentNotificationFactory_Factory.class) ? (CommentNotificationFactory_Factory)MossProxy.aD(new Object[]{module, upgradeProvider, detailProvider}, null, changeQuickRedirect, true, 10551, new Class[]{NotificationModule.class, Provider.class, Provider.class}, CommentNotificationFactory_Factory.class) : new CommentNotificationFactory_Factory(module, upgradeProvider, detailProvider);
    }

    public static ViewHolderFactory proxyProvideCommentNotificationFactory(NotificationModule instance, UpgradeGuidance upgradeGuidance, DetailNavigator detailNavigator) {
        // Skips the providers and passes the given objects straight to provideMergeLikeFactory. A
        // null result throws exactly as in get().
        return MossProxy.iS(new Object[]{instance, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10552, new Class[]{NotificationModule.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory)MossProxy.aD(new Object[]{instance, upgradeGuidance, detailNavigator}, null, changeQuickRedirect, true, 10552, new Class[]{NotificationModule.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideMergeLikeFactory(upgradeGuidance, detailNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
