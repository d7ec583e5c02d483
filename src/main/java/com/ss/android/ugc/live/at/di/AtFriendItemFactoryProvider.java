/*
 * Gives Dagger the ViewHolderFactory for friend rows by passing an AtFriendActivity to
 * AtFriendModule.provideAtFriendItemFactory, which wraps it in an AtFriendItemViewHolderFactory.
 * The activity comes from a Provider that is read on each getInstance call. Each call therefore
 * yields a new factory bound to whatever activity that Provider returns at that moment. get
 * forwards to getInstance, and the static proxy method builds the same kind of factory from an
 * activity passed in directly. As in the other factories here, a true MossProxy.iS result makes a
 * method return MossProxy.aD's value instead.
 */
package com.ss.android.ugc.live.at.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.at.AtFriendActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtFriendItemFactoryProvider implements Factory {
    public static IMoss changeQuickRedirect;
    private final Provider<AtFriendActivity> activityProvider;
    private final AtFriendModule module;

    public ViewHolderFactory getInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4296, new Class[0], ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4296, new Class[0], ViewHolderFactory.class);
        }
        // The activity Provider is read at this point, not at construction. A null factory from
        // the module is rejected by checkNotNull with a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideAtFriendItemFactory(this.activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards to getInstance, so the untyped and typed paths build the same factory.
     */
    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4299, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4299, new Class[0], Object.class);
        }
        return getInstance();
    }

    public AtFriendItemFactoryProvider(AtFriendModule atFriendModule, Provider<AtFriendActivity> provider) {
        this.module = atFriendModule;
        this.activityProvider = provider;
    }

    /**
     * Only stores references; neither the module nor the activity Provider is called here.
     */
    public static AtFriendItemFactoryProvider create(AtFriendModule atFriendModule, Provider<AtFriendActivity> provider) {
        if (MossProxy.iS(new Object[]{atFriendModule, provider}, null, changeQuickRedirect, true, 4297, new Class[]{AtFriendModule.class, Provider.class}, AtFriendItemFactoryProvider.class)) {
            return (AtFriendItemFactoryProvider) MossProxy.aD(new Object[]{atFriendModule, provider}, null, changeQuickRedirect, true, 4297, new Class[]{AtFriendModule.class, Provider.class}, AtFriendItemFactoryProvider.class);
        }
        return new AtFriendItemFactoryProvider(atFriendModule, provider);
    }

    /**
     * Direct path for callers that already hold the activity, with the same non-null rule as
     * getInstance.
     */
    public static ViewHolderFactory proxyProvideAtFriendItemFactory(AtFriendModule atFriendModule, AtFriendActivity atFriendActivity) {
        if (MossProxy.iS(new Object[]{atFriendModule, atFriendActivity}, null, changeQuickRedirect, true, 4298, new Class[]{AtFriendModule.class, AtFriendActivity.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{atFriendModule, atFriendActivity}, null, changeQuickRedirect, true, 4298, new Class[]{AtFriendModule.class, AtFriendActivity.class}, ViewHolderFactory.class);
        }
        return Preconditions.checkNotNull(atFriendModule.provideAtFriendItemFactory(atFriendActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
