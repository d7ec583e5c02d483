/*
 * Dagger Factory for the ViewHolderFactory made by NotificationModule.provideEmptyFactory, which
 * takes no arguments, so the module is the only state held. getTopNotificationFactory calls the
 * module and throws a NullPointerException through Preconditions.checkNotNull if it returns null;
 * get() forwards to it. create and proxyProvideTopNotificationFactory are the static build and
 * provide paths. Each method first checks MossProxy.iS and returns MossProxy.aD's result when that
 * check passes.
 */
package com.ss.android.ugc.live.notice.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopNotificationFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final NotificationModule module;

    public ViewHolderFactory getTopNotificationFactory() {
        // Each call asks the module again; whether the same holder factory comes back is up to
        // provideEmptyFactory.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10618, new Class[0], ViewHolderFactory.class)) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10618, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideEmptyFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10621, new Class[0], Object.class)) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10621, new Class[0], Object.class) : getTopNotificationFactory();
    }

    /**
     * No providers are needed because the module method has no parameters.
     */
    public TopNotificationFactory(NotificationModule module) {
        this.module = module;
    }

    public static TopNotificationFactory create(NotificationModule module) {
        return (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 10619, new Class[]{NotificationModule.class}, TopNotificationFactory.class)) ? (TopNotificationFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 10619, new Class[]{NotificationModule.class}, TopNotificationFactory.class) : new TopNotificationFactory(module);
    }

    public static ViewHolderFactory proxyProvideTopNotificationFactory(NotificationModule instance) {
        // Same as the instance getter, but on a module the caller supplies.
        return (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 10620, new Class[]{NotificationModule.class}, ViewHolderFactory.class)) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 10620, new Class[]{NotificationModule.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideEmptyFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
