/*
 * Provides the ViewHolderFactory for hashtag items by passing a MembersInjector for
 * SearchResultHashTagItemViewHolder to SearchResultViewHolderModule.hashTagItemFactory(). get()
 * pulls the injector from its provider on each call, while the static
 * proxyProvideSearchResultHashTagHolder() accepts an injector directly. A MembersInjector fills
 * the injected members of an object that already exists. The module therefore receives a way to
 * inject holders, not a holder. All three non-constructor methods defer to MossProxy.aD whenever
 * MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.adapter.SearchResultHashTagItemViewHolder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultHashTagHolderFactory implements Factory<ViewHolderFactory> {
    /**
     * Static value given to each MossProxy call; shared by every instance.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Provider rather than the injector itself, so the injector is resolved lazily inside each
     * get() instead of at construction.
     */
    private final Provider<MembersInjector<SearchResultHashTagItemViewHolder>> hashTagViewHolderProvider;
    /**
     * Fixed at construction and never checked for null there.
     */
    private final SearchResultViewHolderModule module;

    @Override
    public ViewHolderFactory get() {
        // hashTagViewHolderProvider.get() runs before hashTagItemFactory; if the provider throws,
        // the module is never reached. A null factory from the module raises a
        // NullPointerException with the message below.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13252, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13252, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.hashTagItemFactory(this.hashTagViewHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores both references unchecked; a null provider fails when get() first calls it.
     */
    public SearchResultHashTagHolderFactory(SearchResultViewHolderModule searchResultViewHolderModule, Provider<MembersInjector<SearchResultHashTagItemViewHolder>> hashTagViewHolderProvider) {
        this.module = searchResultViewHolderModule;
        this.hashTagViewHolderProvider = hashTagViewHolderProvider;
    }

    /**
     * Returns a new instance per call unless the MossProxy branch supplies one.
     */
    public static SearchResultHashTagHolderFactory create(SearchResultViewHolderModule searchResultViewHolderModule, Provider<MembersInjector<SearchResultHashTagItemViewHolder>> hashTagViewHolderProvider) {
        return MossProxy.iS(new Object[]{searchResultViewHolderModule, hashTagViewHolderProvider}, null, changeQuickRedirect, true, 13253, new Class[]{SearchResultViewHolderModule.class, Provider.class}, SearchResultHashTagHolderFactory.class) ? (SearchResultHashTagHolderFactory) MossProxy.aD(new Object[]{searchResultViewHolderModule, hashTagViewHolderProvider}, null, changeQuickRedirect, true, 13253, new Class[]{SearchResultViewHolderModule.class, Provider.class}, SearchResultHashTagHolderFactory.class) : new SearchResultHashTagHolderFactory(searchResultViewHolderModule, hashTagViewHolderProvider);
    }

    /**
     * Same module call and null check as get(), but with an injector the caller already resolved.
     */
    public static ViewHolderFactory proxyProvideSearchResultHashTagHolder(SearchResultViewHolderModule searchResultViewHolderModule, MembersInjector<SearchResultHashTagItemViewHolder> hashTagViewHolder) {
        return MossProxy.iS(new Object[]{searchResultViewHolderModule, hashTagViewHolder}, null, changeQuickRedirect, true, 13254, new Class[]{SearchResultViewHolderModule.class, MembersInjector.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{searchResultViewHolderModule, hashTagViewHolder}, null, changeQuickRedirect, true, 13254, new Class[]{SearchResultViewHolderModule.class, MembersInjector.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(searchResultViewHolderModule.hashTagItemFactory(hashTagViewHolder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
