/*
 * Dagger factory that supplies the user-row ViewHolderFactory from SugModule.provideUserFactory,
 * which takes no further dependency. get and getViewHolderFactory ask the held module on each
 * call. proxyProvideSugUserViewHolder does the same with a module the caller passes in. A null
 * from the module raises a NullPointerException via Preconditions.checkNotNull.
 */
package com.ss.android.ugc.live.search.sug.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SugUserViewHolderFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final SugModule module;

    public SugUserViewHolderFactory(SugModule sugModule) {
        this.module = sugModule;
    }

    public static SugUserViewHolderFactory create(SugModule sugModule) {
        // Unless MossProxy claims the call, this only wraps the constructor.
        return MossProxy.iS(new Object[]{sugModule}, null, changeQuickRedirect, true, 13116, new Class[]{SugModule.class}, SugUserViewHolderFactory.class) ? (SugUserViewHolderFactory) MossProxy.aD(new Object[]{sugModule}, null, changeQuickRedirect, true, 13116, new Class[]{SugModule.class}, SugUserViewHolderFactory.class) : new SugUserViewHolderFactory(sugModule);
    }

    public static ViewHolderFactory proxyProvideSugUserViewHolder(SugModule sugModule) {
        return MossProxy.iS(new Object[]{sugModule}, null, changeQuickRedirect, true, 13117, new Class[]{SugModule.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{sugModule}, null, changeQuickRedirect, true, 13117, new Class[]{SugModule.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(sugModule.provideUserFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ViewHolderFactory getViewHolderFactory() {
        // Nothing is cached, so each call asks the module again.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13115, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13115, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideUserFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Serves the Provider contract by delegating to getViewHolderFactory.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13118, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13118, new Class[0], Object.class) : getViewHolderFactory();
    }
}
