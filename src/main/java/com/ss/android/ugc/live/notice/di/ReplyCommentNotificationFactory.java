/*
 * Dagger Factory whose output comes from NotificationModule.provideSystemFactory, fed an
 * UpgradeGuidance and a DetailNavigator. getReplyCommentNotificationFactory reads both providers
 * on every call and passes the upgrade guidance first. If the module returns null,
 * Preconditions.checkNotNull throws a NullPointerException carrying the quoted message, and get()
 * forwards to this getter. The static create and proxyProvideReplyCommentNotificationFactory
 * mirror the constructor and the provide step, and every method first consults MossProxy.iS so
 * that MossProxy.aD can answer instead.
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

public final class ReplyCommentNotificationFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    private final Provider<UpgradeGuidance> upgradeManager;
    /**
     * Named userProfile but supplies a DetailNavigator, the second argument of
     * provideSystemFactory.
     */
    private final Provider<DetailNavigator> userProfile;

    @Override
    public Object get() {
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10613, new Class[0], Object.class)) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10613, new Class[0], Object.class) : getReplyCommentNotificationFactory();
    }

    public ViewHolderFactory getReplyCommentNotificationFactory() {
        // The module method that decides the product is provideSystemFactory; nothing in this body
        // depends on the class name.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10610, new Class[0], ViewHolderFactory.class)) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10610, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideSystemFactory(this.upgradeManager.get(), this.userProfile.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Parameter order is module, upgrade guidance, navigator, matching create and the module call.
     */
    public ReplyCommentNotificationFactory(NotificationModule module, Provider<UpgradeGuidance> upgradeManager, Provider<DetailNavigator> userProfile) {
        this.module = module;
        this.upgradeManager = upgradeManager;
        this.userProfile = userProfile;
    }

    public static ReplyCommentNotificationFactory create(NotificationModule module, Provider<UpgradeGuidance> upgradeManager, Provider<DetailNavigator> userProfile) {
        return (MossProxy.iS(new Object[]{module, upgradeManager, userProfile}, null, changeQuickRedirect, true, 10611, new Class[]{NotificationModule.class, Provider.class, Provider.class}, ReplyCommentNotificationFactory.class)) ? (ReplyCommentNotificationFactory) MossProxy.aD(new Object[]{module, upgradeManager, userProfile}, null, changeQuickRedirect, true, 10611, new Class[]{NotificationModule.class, Provider.class, Provider.class}, ReplyCommentNotificationFactory.class) : new ReplyCommentNotificationFactory(module, upgradeManager, userProfile);
    }

    public static ViewHolderFactory proxyProvideReplyCommentNotificationFactory(NotificationModule instance, UpgradeGuidance upgradeManager, DetailNavigator userProfile) {
        // Resolved-argument variant: no providers, the same argument order and the same null rule.
        return (MossProxy.iS(new Object[]{instance, upgradeManager, userProfile}, null, changeQuickRedirect, true, 10612, new Class[]{NotificationModule.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class)) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance, upgradeManager, userProfile}, null, changeQuickRedirect, true, 10612, new Class[]{NotificationModule.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideSystemFactory(upgradeManager, userProfile), "Cannot return null from a non-@Nullable @Provides method");
    }
}
