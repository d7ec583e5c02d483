/*
 * Dagger Factory whose product is the ViewHolderFactory that
 * NotificationModule.provideEmptyRelationFactory makes from an IUserCenter and a FollowService.
 * getReadNotificationFactory pulls both from their providers on each call, passing the user center
 * first and the service second. A null result becomes a NullPointerException through
 * Preconditions.checkNotNull, and get() forwards to this getter. create and
 * proxyProvideReadNotificationFactory are the static construction and resolved-argument paths,
 * each guarded first by the MossProxy.iS redirect check.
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

public final class ReadNotificationFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    /**
     * Named settings but typed as a FollowService provider; it fills the second argument of
     * provideEmptyRelationFactory.
     */
    private final Provider<FollowService> settings;
    private final Provider<IUserCenter> userCenter;

    @Override
    public Object get() {
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10605, new Class[0], Object.class)) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10605, new Class[0], Object.class) : getReadNotificationFactory();
    }

    public ViewHolderFactory getReadNotificationFactory() {
        // Argument order matters: the module method takes the user center before the follow
        // service, the reverse of the field declaration order.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10602, new Class[0], ViewHolderFactory.class)) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10602, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideEmptyRelationFactory(this.userCenter.get(), this.settings.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Parameter order is module, user center, follow service, and create keeps it; swapping the
     * two providers would not compile because their type arguments differ.
     */
    public ReadNotificationFactory(NotificationModule module, Provider<IUserCenter> userCenter, Provider<FollowService> settings) {
        this.module = module;
        this.userCenter = userCenter;
        this.settings = settings;
    }

    public static ReadNotificationFactory create(NotificationModule module, Provider<IUserCenter> userCenter, Provider<FollowService> settings) {
        return (MossProxy.iS(new Object[]{module, userCenter, settings}, null, changeQuickRedirect, true, 10603, new Class[]{NotificationModule.class, Provider.class, Provider.class}, ReadNotificationFactory.class)) ? (ReadNotificationFactory) MossProxy.aD(new Object[]{module, userCenter, settings}, null, changeQuickRedirect, true, 10603, new Class[]{NotificationModule.class, Provider.class, Provider.class}, ReadNotificationFactory.class) : new ReadNotificationFactory(module, userCenter, settings);
    }

    public static ViewHolderFactory proxyProvideReadNotificationFactory(NotificationModule instance, IUserCenter userCenter, FollowService settings) {
        // Same provide-and-check as the instance getter, but on arguments the caller already
        // resolved, so no provider is consulted.
        return (MossProxy.iS(new Object[]{instance, userCenter, settings}, null, changeQuickRedirect, true, 10604, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class}, ViewHolderFactory.class)) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance, userCenter, settings}, null, changeQuickRedirect, true, 10604, new Class[]{NotificationModule.class, IUserCenter.class, FollowService.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideEmptyRelationFactory(userCenter, settings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
