/*
 * Builds a ViewHolderFactory by passing an IUserCenter, a FollowService and an UpgradeGuidance,
 * each read from its own Provider, to NotificationModule.provideRelationFactory, and rejects a
 * null result. create builds the provider for the graph, and its get defers to provideFactory.
 * proxyProvideNewFriendJoinNotificationFactory invokes the same module method with three
 * dependencies the caller has already resolved. Every method first consults MossProxy.iS with the
 * static changeQuickRedirect and a distinct integer key. On a true answer it returns
 * MossProxy.aD's value and skips its own body.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewFriendJoinNotificationProvider implements Factory {
    /**
     * Shared static IMoss that every method passes to MossProxy.iS and MossProxy.aD; nothing in
     * this class assigns it.
     */
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    private final Provider<IUserCenter> userCenterProvider;
    private final Provider<FollowService> dependProvider;
    /**
     * These three providers are not resolved at construction. Each provideFactory call asks all
     * three again, so nothing is cached between requests.
     */
    private final Provider<UpgradeGuidance> upgradeProvider;

    public NewFriendJoinNotificationProvider(NotificationModule notificationModule, Provider<IUserCenter> userCenterProvider, Provider<FollowService> dependProvider, Provider<UpgradeGuidance> upgradeProvider) {
        // The constructor stores the four references unchecked, so a null surfaces only when
        // provideFactory dereferences it.
        this.module = notificationModule;
        this.userCenterProvider = userCenterProvider;
        this.dependProvider = dependProvider;
        this.upgradeProvider = upgradeProvider;
    }

    @Override
    public Object get() {
        // Factory entry point; on the normal path it delegates straight to provideFactory and
        // returns its result.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10593, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10593, new Class[0], Object.class) : provideFactory();
    }

    public ViewHolderFactory provideFactory() {
        // Left-to-right evaluation fixes the resolution order: user center first, then follow
        // service, then upgrade guidance. If one provider throws, the later ones are never called.
        // A null from provideRelationFactory causes checkNotNull to throw NullPointerException
        // with the message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10590, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10590, new Class[0], ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(this.module.provideRelationFactory(this.userCenterProvider.get(), this.dependProvider.get(), this.upgradeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewFriendJoinNotificationProvider create(NotificationModule notificationModule, Provider<IUserCenter> userCenterProvider, Provider<FollowService> dependProvider, Provider<UpgradeGuidance> upgradeProvider) {
        // For this static method the gate receives null instead of this and true as its flag, plus
        // all four arguments. Otherwise a new instance wraps the arguments without validation.
        return MossProxy.iS(new Object[]{notificationModule, userCenterProvider, dependProvider, upgradeProvider}, null, changeQuickRedirect, true, 10591, new Class[]{NotificationModule.class, Provider.class, Provider.class, Provider.class}, NewFriendJoinNotificationProvider.class) ? (NewFriendJoinNotificationProvider) MossProxy.aD(new Object[]{notificationModule, userCenterProvider, dependProvider, upgradeProvider}, null, changeQuickRedirect, true, 10591, new Class[]{NotificationModule.class, Provider.class, Provider.class, Provider.class}, NewFriendJoinNotificationProvider.class) : new NewFriendJoinNotificationProvider(notificationModule, userCenterProvider, dependProvider, upgradeProvider);
    }

    public static ViewHolderFactory proxyProvideNewFriendJoinNotificationFactory(NotificationModule notificationModule, IUserCenter iUserCenter, FollowService followService, UpgradeGuidance upgradeGuidance) {
        // Accepts resolved objects instead of Providers but calls the same module method and
        // applies the same null guard.
        return MossProxy.iS(new Object[]{notificationModule, iUserCenter, followService, upgradeGuidance}, null, changeQuickRedirect, true, 10592, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class, UpgradeGuidance.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{notificationModule, iUserCenter, followService, upgradeGuidance}, null, changeQuickRedirect, true, 10592, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class, UpgradeGuidance.class}, ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(notificationModule.provideRelationFactory(iUserCenter, followService, upgradeGuidance), "Cannot return null from a non-@Nullable @Provides method");
    }
}
