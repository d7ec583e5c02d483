/*
 * Dagger factory that supplies the ViewHolderFactory for search-suggestion rows by calling
 * SugModule.provideSugSearchFactory with a SearchSource. get delegates to getViewHolderFactory,
 * which pulls a SearchSource from presenterProvider on each call. proxyProvideSugSearchViewHolder
 * does the same with a SearchSource the caller already has. Every path turns a null result from
 * the module into a NullPointerException with the given message.
 */
package com.ss.android.ugc.live.search.sug.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.sug.util.SearchSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SugSearchViewHolderFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * module and presenterProvider are set once in the constructor and read on every get.
     */
    private final SugModule module;
    private final Provider<SearchSource> presenterProvider;

    public SugSearchViewHolderFactory(SugModule sugModule, Provider<SearchSource> presenterProvider) {
        this.module = sugModule;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Behaves like the constructor unless MossProxy takes over the call.
     */
    public static SugSearchViewHolderFactory create(SugModule sugModule, Provider<SearchSource> presenterProvider) {
        return MossProxy.iS(new Object[]{sugModule, presenterProvider}, null, changeQuickRedirect, true, 13112, new Class[]{SugModule.class, Provider.class}, SugSearchViewHolderFactory.class) ? (SugSearchViewHolderFactory) MossProxy.aD(new Object[]{sugModule, presenterProvider}, null, changeQuickRedirect, true, 13112, new Class[]{SugModule.class, Provider.class}, SugSearchViewHolderFactory.class) : new SugSearchViewHolderFactory(sugModule, presenterProvider);
    }

    public static ViewHolderFactory proxyProvideSugSearchViewHolder(SugModule sugModule, SearchSource searchSource) {
        return MossProxy.iS(new Object[]{sugModule, searchSource}, null, changeQuickRedirect, true, 13113, new Class[]{SugModule.class, SearchSource.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{sugModule, searchSource}, null, changeQuickRedirect, true, 13113, new Class[]{SugModule.class, SearchSource.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(sugModule.provideSugSearchFactory(searchSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ViewHolderFactory getViewHolderFactory() {
        // presenterProvider.get() is called each time, so whether the SearchSource is shared
        // depends on how that provider is scoped.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13111, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13111, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.provideSugSearchFactory(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Satisfies the raw Factory type by returning getViewHolderFactory's result as an Object.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13114, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13114, new Class[0], Object.class) : getViewHolderFactory();
    }
}
