/*
 * Produces a ViewHolderFactory from NotificationModule.provideDefaultFactory, given an IUserCenter
 * and a FollowService pulled from Providers, and fails fast if the module returns null. create
 * yields the instance the graph keeps, and get delegates to provideFactory.
 * proxyProvideNewNotificationFactory runs the same module call on dependencies the caller
 * supplies. Each method is preceded by a MossProxy.iS check that uses the static
 * changeQuickRedirect and its own integer key. When the check is true, MossProxy.aD's result
 * replaces the method's own.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewNotificationProvider implements Factory {
    /**
     * Third argument to both MossProxy calls in every method of this class; it is never written
     * here.
     */
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    private final Provider<IUserCenter> userCenterProvider;
    /**
     * Both providers are consulted afresh during each provideFactory call. Unlike several
     * neighbouring providers, no UpgradeGuidance is involved.
     */
    private final Provider<FollowService> dependProvider;

    public NewNotificationProvider(NotificationModule notificationModule, Provider<IUserCenter> userCenterProvider, Provider<FollowService> dependProvider) {
        // No null checks are made; a missing dependency shows up only when provideFactory runs.
        this.module = notificationModule;
        this.userCenterProvider = userCenterProvider;
        this.dependProvider = dependProvider;
    }

    @Override
    public Object get() {
        // On the normal path get returns provideFactory's result, exposed as Object for the
        // Factory interface.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10597, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10597, new Class[0], Object.class) : provideFactory();
    }

    public ViewHolderFactory provideFactory() {
        // The IUserCenter is resolved before the FollowService because of argument order. A null
        // return from provideDefaultFactory makes checkNotNull throw NullPointerException instead
        // of returning null.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10594, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10594, new Class[0], ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(this.module.provideDefaultFactory(this.userCenterProvider.get(), this.dependProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewNotificationProvider create(NotificationModule notificationModule, Provider<IUserCenter> userCenterProvider, Provider<FollowService> dependProvider) {
        // Static gate call: null replaces the receiver and the flag is true. The fallback path
        // constructs an instance around the three arguments unchanged.
        return MossProxy.iS(new Object[]{notificationModule, userCenterProvider, dependProvider}, null, changeQuickRedirect, true, 10595, new Class[]{NotificationModule.class, Provider.class, Provider.class}, NewNotificationProvider.class) ? (NewNotificationProvider) MossProxy.aD(new Object[]{notificationModule, userCenterProvider, dependProvider}, null, changeQuickRedirect, true, 10595, new Class[]{NotificationModule.class, Provider.class, Provider.class}, NewNotificationProvider.class) : new NewNotificationProvider(notificationModule, userCenterProvider, dependProvider);
    }

    public static ViewHolderFactory proxyProvideNewNotificationFactory(NotificationModule notificationModule, IUserCenter iUserCenter, FollowService followService) {
        // Same module call and null guard as provideFactory, fed with already-resolved objects
        // rather than Providers.
        return MossProxy.iS(new Object[]{notificationModule, iUserCenter, followService}, null, changeQuickRedirect, true, 10596, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{notificationModule, iUserCenter, followService}, null, changeQuickRedirect, true, 10596, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class}, ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(notificationModule.provideDefaultFactory(iUserCenter, followService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
