/*
 * Obtains a ViewHolderFactory from NotificationModule.provideMergeVisitFactory, whose only input
 * is a DetailNavigator pulled from a Provider, and throws if the result is null. The graph builds
 * the provider through create and reads values through get, which calls provideFactory.
 * proxyProvideMergedVisitProfileNotificationFactory performs the module call with a
 * DetailNavigator the caller already has. Each method begins with a MossProxy.iS check on
 * changeQuickRedirect and its own integer key, and returns MossProxy.aD's result instead of its
 * own when that check is true.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MergedVisitProfileNotificationProvider implements Factory {
    /**
     * Each MossProxy call in the class receives this static IMoss; the class does not set it.
     */
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    /**
     * This is the only dependency provider, and no UpgradeGuidance is involved. It is queried on
     * each provideFactory call.
     */
    private final Provider<DetailNavigator> detailProvider;

    public MergedVisitProfileNotificationProvider(NotificationModule notificationModule, Provider<DetailNavigator> detailProvider) {
        // Arguments are stored without checks; a null only fails later, at provideFactory.
        this.module = notificationModule;
        this.detailProvider = detailProvider;
    }

    public ViewHolderFactory provideFactory() {
        // detailProvider.get() runs on every call, so repeated requests may pass different
        // navigators. A null from provideMergeVisitFactory makes checkNotNull throw
        // NullPointerException with the message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10586, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10586, new Class[0], ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(this.module.provideMergeVisitFactory(this.detailProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // On the normal path get returns exactly what provideFactory builds, typed as Object for
        // the Factory interface.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10589, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10589, new Class[0], Object.class) : provideFactory();
    }

    public static MergedVisitProfileNotificationProvider create(NotificationModule notificationModule, Provider<DetailNavigator> detailProvider) {
        // Static methods give the gate null for the receiver and true as the flag. The fallback
        // constructs an instance from the two arguments as passed.
        return MossProxy.iS(new Object[]{notificationModule, detailProvider}, null, changeQuickRedirect, true, 10587, new Class[]{NotificationModule.class, Provider.class}, MergedVisitProfileNotificationProvider.class) ? (MergedVisitProfileNotificationProvider) MossProxy.aD(new Object[]{notificationModule, detailProvider}, null, changeQuickRedirect, true, 10587, new Class[]{NotificationModule.class, Provider.class}, MergedVisitProfileNotificationProvider.class) : new MergedVisitProfileNotificationProvider(notificationModule, detailProvider);
    }

    public static ViewHolderFactory proxyProvideMergedVisitProfileNotificationFactory(NotificationModule notificationModule, DetailNavigator detailNavigator) {
        // Same module call and non-null check as provideFactory, but with a DetailNavigator
        // supplied directly instead of through a Provider.
        return MossProxy.iS(new Object[]{notificationModule, detailNavigator}, null, changeQuickRedirect, true, 10588, new Class[]{NotificationModule.class, DetailNavigator.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{notificationModule, detailNavigator}, null, changeQuickRedirect, true, 10588, new Class[]{NotificationModule.class, DetailNavigator.class}, ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(notificationModule.provideMergeVisitFactory(detailNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
