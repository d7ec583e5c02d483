/*
 * Dagger Factory supplying the ViewHolderFactory built by NotificationModule.provideAccessFactory
 * from a DetailNavigator. getVisitProfileNotificationFactory reads the navigator from userProfile
 * on every call, passes it to the module and throws a NullPointerException via
 * Preconditions.checkNotNull on a null result; get() forwards to it. create constructs the factory
 * from the module and the provider, and proxyProvideVisitProfileNotificationFactory does the
 * provide-and-check on a resolved navigator. Each method first defers to MossProxy.aD when
 * MossProxy.iS reports a redirect.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VisitProfileNotificationFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;
    /**
     * Named userProfile but yields a DetailNavigator, the one argument provideAccessFactory takes.
     */
    private final Provider<DetailNavigator> userProfile;

    public ViewHolderFactory getVisitProfileNotificationFactory() {
        // The provider is read before the module runs, so a failing navigator lookup never reaches
        // provideAccessFactory.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10622, new Class[0], ViewHolderFactory.class)) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10622, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideAccessFactory(this.userProfile.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10625, new Class[0], Object.class)) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10625, new Class[0], Object.class) : getVisitProfileNotificationFactory();
    }

    public VisitProfileNotificationFactory(NotificationModule module, Provider<DetailNavigator> userProfile) {
        this.module = module;
        this.userProfile = userProfile;
    }

    /**
     * Static constructor used in place of new; it keeps the module-then-provider order.
     */
    public static VisitProfileNotificationFactory create(NotificationModule module, Provider<DetailNavigator> userProfile) {
        return (MossProxy.iS(new Object[]{module, userProfile}, null, changeQuickRedirect, true, 10623, new Class[]{NotificationModule.class, Provider.class}, VisitProfileNotificationFactory.class)) ? (VisitProfileNotificationFactory) MossProxy.aD(new Object[]{module, userProfile}, null, changeQuickRedirect, true, 10623, new Class[]{NotificationModule.class, Provider.class}, VisitProfileNotificationFactory.class) : new VisitProfileNotificationFactory(module, userProfile);
    }

    public static ViewHolderFactory proxyProvideVisitProfileNotificationFactory(NotificationModule instance, DetailNavigator userProfile) {
        // Resolved-argument path: skips the provider but keeps the non-null rule.
        return (MossProxy.iS(new Object[]{instance, userProfile}, null, changeQuickRedirect, true, 10624, new Class[]{NotificationModule.class, DetailNavigator.class}, ViewHolderFactory.class)) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance, userProfile}, null, changeQuickRedirect, true, 10624, new Class[]{NotificationModule.class, DetailNavigator.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideAccessFactory(userProfile), "Cannot return null from a non-@Nullable @Provides method");
    }
}
