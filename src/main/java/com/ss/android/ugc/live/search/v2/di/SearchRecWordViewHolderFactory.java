/*
 * Supplies a ViewHolderFactory that the module's recWordItemFactory builds from a MembersInjector
 * for SearchResultRecWordViewHolder. Dagger's get() runs provideViewHolder(), which pulls the
 * injector from holderProvider and hands it to the module. The static proxy method does the same
 * with an injector passed in directly, so it skips the provider. Every method first asks
 * MossProxy.iS, and when that returns true it returns the MossProxy.aD value instead of running
 * its own body. Nothing is cached, so each get() asks the module again.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.adapter.SearchResultRecWordViewHolder;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchRecWordViewHolderFactory implements Factory {
    /**
     * Static and never assigned in this class; it is passed to both MossProxy calls in every
     * method.
     */
    public static IMoss changeQuickRedirect;
    private final SearchResultViewHolderModule module;
    /**
     * Read on each provideViewHolder call rather than at construction, so its get() runs once per
     * call.
     */
    private final Provider<MembersInjector<SearchResultRecWordViewHolder>> holderProvider;

    public ViewHolderFactory provideViewHolder() {
        // Instance methods pass this and false to MossProxy, while the static methods below pass
        // null and true.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13268, new Class[0], ViewHolderFactory.class)) {
            return (ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13268, new Class[0], ViewHolderFactory.class);
        } else {
            // If recWordItemFactory returns null, checkNotNull throws NullPointerException with
            // this message, so this path never hands null to Dagger.
            return Preconditions.checkNotNull(this.module.recWordItemFactory(this.holderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13271, new Class[0], Object.class) ? (Object)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13271, new Class[0], Object.class) : this.provideViewHolder();
    }

    public SearchRecWordViewHolderFactory(SearchResultViewHolderModule module, Provider<MembersInjector<SearchResultRecWordViewHolder>> holderProvider) {
        this.module = module;
        this.holderProvider = holderProvider;
    }

    public static SearchRecWordViewHolderFactory create(SearchResultViewHolderModule module, Provider<MembersInjector<SearchResultRecWordViewHolder>> holderProvider) {
        return MossProxy.iS(new Object[]{module, holderProvider}, (Object)null, changeQuickRedirect, true, 13269, new Class[]{SearchResultViewHolderModule.class, Provider.class}, SearchRecWordViewHolderFactory.class) ? (SearchRecWordViewHolderFactory)MossProxy.aD(new Object[]{module, holderProvider}, (Object)null, changeQuickRedirect, true, 13269, new Class[]{SearchResultViewHolderModule.class, Provider.class}, SearchRecWordViewHolderFactory.class) : new SearchRecWordViewHolderFactory(module, holderProvider);
    }

    /**
     * Uses the module and injector it is given, so it needs no factory instance and never touches
     * a provider.
     */
    public static ViewHolderFactory proxyProvideSearchResultRecWordViewHolder(SearchResultViewHolderModule module, MembersInjector<SearchResultRecWordViewHolder> membersInjector) {
        if (MossProxy.iS(new Object[]{module, membersInjector}, (Object)null, changeQuickRedirect, true, 13270, new Class[]{SearchResultViewHolderModule.class, MembersInjector.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory)MossProxy.aD(new Object[]{module, membersInjector}, (Object)null, changeQuickRedirect, true, 13270, new Class[]{SearchResultViewHolderModule.class, MembersInjector.class}, ViewHolderFactory.class);
        } else {
            return Preconditions.checkNotNull(module.recWordItemFactory(membersInjector), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
