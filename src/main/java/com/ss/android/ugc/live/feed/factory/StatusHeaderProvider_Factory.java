/*
 * Supplies the status header ViewHolderFactory to the injector by calling
 * FeedModule.provideStatusHeaderFactory with a MembersInjector for StatusRefreshViewHolder. get()
 * forwards to getStatusHeaderFactory(), which reads headerProvider and calls the module each time,
 * so no factory is cached in this class. create() makes an instance from a module and provider,
 * and proxyProviderStatusFactory() performs the build directly from an injector the caller already
 * has. Each method checks MossProxy.iS first and returns MossProxy.aD's result instead of its own
 * whenever that check is true.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.status.ui.header.StatusRefreshViewHolder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatusHeaderProvider_Factory implements Factory {
    /**
     * Static, shared across instances and passed to every MossProxy call below; no code shown here
     * sets it.
     */
    public static IMoss changeQuickRedirect;
    private final FeedModule headerModule;
    /**
     * Yields the MembersInjector handed to the module; it is fetched again on each
     * getStatusHeaderFactory() call rather than once at construction.
     */
    private final Provider<MembersInjector<StatusRefreshViewHolder>> headerProvider;

    public ViewHolderFactory getStatusHeaderFactory() {
        // Preconditions.checkNotNull turns a null from provideStatusHeaderFactory into a
        // NullPointerException carrying the given message, so callers of get() never receive null.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8377, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8377, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.headerModule.provideStatusHeaderFactory(this.headerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8380, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8380, new Class[0], Object.class) : getStatusHeaderFactory();
    }

    /**
     * Keeps both references as passed; no null check runs here, so a bad argument only shows up
     * when get() is called.
     */
    public StatusHeaderProvider_Factory(FeedModule headerModule, Provider<MembersInjector<StatusRefreshViewHolder>> headerProvider) {
        this.headerModule = headerModule;
        this.headerProvider = headerProvider;
    }

    public static StatusHeaderProvider_Factory create(FeedModule headerModule, Provider<MembersInjector<StatusRefreshViewHolder>> headerProvider) {
        return MossProxy.iS(new Object[]{headerModule, headerProvider}, null, changeQuickRedirect, true, 8378, new Class[]{FeedModule.class, Provider.class}, StatusHeaderProvider_Factory.class) ? (StatusHeaderProvider_Factory) MossProxy.aD(new Object[]{headerModule, headerProvider}, null, changeQuickRedirect, true, 8378, new Class[]{FeedModule.class, Provider.class}, StatusHeaderProvider_Factory.class) : new StatusHeaderProvider_Factory(headerModule, headerProvider);
    }

    /**
     * Same build step as getStatusHeaderFactory but with an injector already in hand, skipping the
     * Provider lookup while keeping the null check on the result.
     */
    public static ViewHolderFactory proxyProviderStatusFactory(FeedModule instance, MembersInjector<StatusRefreshViewHolder> holder) {
        return MossProxy.iS(new Object[]{instance, holder}, null, changeQuickRedirect, true, 8379, new Class[]{FeedModule.class, MembersInjector.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance, holder}, null, changeQuickRedirect, true, 8379, new Class[]{FeedModule.class, MembersInjector.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideStatusHeaderFactory(holder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
