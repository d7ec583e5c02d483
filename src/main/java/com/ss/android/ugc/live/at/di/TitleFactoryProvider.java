/*
 * Exposes the title-row ViewHolderFactory to Dagger by calling AtFriendModule.provideTitleFactory,
 * which returns the shared TitleViewHolderFactory instance. As a result, the get, getInstance and
 * proxy paths all yield that same object. Unlike the other factories here, it needs no Provider,
 * only the module. get forwards to getInstance, and each method returns MossProxy.aD's value
 * instead when its MossProxy.iS check is true.
 */
package com.ss.android.ugc.live.at.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TitleFactoryProvider implements Factory {
    public static IMoss changeQuickRedirect;
    private final AtFriendModule module;

    public ViewHolderFactory getInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4308, new Class[0], ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4308, new Class[0], ViewHolderFactory.class);
        }
        // No dependency is resolved here. checkNotNull still guards the module's result with the
        // same message as the other factories.
        return Preconditions.checkNotNull(this.module.provideTitleFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4311, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4311, new Class[0], Object.class);
        }
        return getInstance();
    }

    public TitleFactoryProvider(AtFriendModule atFriendModule) {
        this.module = atFriendModule;
    }

    /**
     * Only the module is needed, because provideTitleFactory takes no arguments.
     */
    public static TitleFactoryProvider create(AtFriendModule atFriendModule) {
        if (MossProxy.iS(new Object[]{atFriendModule}, null, changeQuickRedirect, true, 4309, new Class[]{AtFriendModule.class}, TitleFactoryProvider.class)) {
            return (TitleFactoryProvider) MossProxy.aD(new Object[]{atFriendModule}, null, changeQuickRedirect, true, 4309, new Class[]{AtFriendModule.class}, TitleFactoryProvider.class);
        }
        return new TitleFactoryProvider(atFriendModule);
    }

    /**
     * Static path that returns the same shared factory through the module.
     */
    public static ViewHolderFactory proxyProvideTitleFactory(AtFriendModule atFriendModule) {
        if (MossProxy.iS(new Object[]{atFriendModule}, null, changeQuickRedirect, true, 4310, new Class[]{AtFriendModule.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{atFriendModule}, null, changeQuickRedirect, true, 4310, new Class[]{AtFriendModule.class}, ViewHolderFactory.class);
        }
        return Preconditions.checkNotNull(atFriendModule.provideTitleFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
