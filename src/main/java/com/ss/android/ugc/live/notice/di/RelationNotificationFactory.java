/*
 * Dagger Factory producing the ViewHolderFactory that
 * NotificationModule.provideFollowRelationFactory builds from an IUserCenter, a FollowService and
 * an UpgradeGuidance. Each getRelationNotificationFactory call pulls fresh values from the three
 * providers and hands them to the module in that order. It fails with a NullPointerException if
 * the module returns null, and get() is the untyped Factory entry that forwards to it. create
 * wires an instance, proxyProvideRelationNotificationFactory runs the provide-and-check on
 * resolved arguments, and every method first asks MossProxy.iS whether MossProxy.aD should answer
 * in its place.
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

public final class RelationNotificationFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    /**
     * Named settings yet holds the FollowService provider, which is passed second to the module.
     */
    private final Provider<FollowService> settings;
    private final Provider<UpgradeGuidance> upgradeManager;
    private final Provider<IUserCenter> userCenter;

    @Override
    public Object get() {
        // The redirect check runs here and again inside getRelationNotificationFactory, each with
        // its own declared return type, Object versus ViewHolderFactory.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10609, new Class[0], Object.class)) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10609, new Class[0], Object.class) : getRelationNotificationFactory();
    }

    public ViewHolderFactory getRelationNotificationFactory() {
        // Arguments are evaluated left to right: user center, follow service, then upgrade
        // guidance. If any provider throws, the later ones and the module are never called.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10606, new Class[0], ViewHolderFactory.class)) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10606, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideFollowRelationFactory(this.userCenter.get(), this.settings.get(), this.upgradeManager.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores providers rather than values, so nothing is resolved until a getter runs.
     */
    public RelationNotificationFactory(NotificationModule module, Provider<IUserCenter> userCenter, Provider<FollowService> settings, Provider<UpgradeGuidance> upgradeManager) {
        this.module = module;
        this.userCenter = userCenter;
        this.settings = settings;
        this.upgradeManager = upgradeManager;
    }

    public static RelationNotificationFactory create(NotificationModule module, Provider<IUserCenter> userCenter, Provider<FollowService> settings, Provider<UpgradeGuidance> upgradeManager) {
        return (MossProxy.iS(new Object[]{module, userCenter, settings, upgradeManager}, null, changeQuickRedirect, true, 10607, new Class[]{NotificationModule.class, Provider.class, Provider.class, Provider.class}, RelationNotificationFactory.class)) ? (RelationNotificationFactory) MossProxy.aD(new Object[]{module, userCenter, settings, upgradeManager}, null, changeQuickRedirect, true, 10607, new Class[]{NotificationModule.class, Provider.class, Provider.class, Provider.class}, RelationNotificationFactory.class) : new RelationNotificationFactory(module, userCenter, settings, upgradeManager);
    }

    public static ViewHolderFactory proxyProvideRelationNotificationFactory(NotificationModule instance, IUserCenter userCenter, FollowService settings, UpgradeGuidance upgradeManager) {
        // Static path with pre-resolved arguments; it passes them to the module unchanged and
        // applies the same non-null rule.
        return (MossProxy.iS(new Object[]{instance, userCenter, settings, upgradeManager}, null, changeQuickRedirect, true, 10608, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class, UpgradeGuidance.class}, ViewHolderFactory.class)) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance, userCenter, settings, upgradeManager}, null, changeQuickRedirect, true, 10608, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class, UpgradeGuidance.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideFollowRelationFactory(userCenter, settings, upgradeManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
