/*
 * Wraps SearchResultViewHolderModule.userHiddenFactory() as a Dagger Factory of ViewHolderFactory,
 * with a static variant proxyProvideSearchResultHiddenUserViewHolder() for callers that hold the
 * module themselves. get(), create() and the static variant each check MossProxy.iS with their
 * arguments and changeQuickRedirect. On true they return MossProxy.aD's result, and the module is
 * never called. Instances hold nothing but the module reference.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultHiddenUserViewHolderFactory implements Factory<ViewHolderFactory> {
    /**
     * One static value for all instances, passed as an argument to every MossProxy call below.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Final and set only in the constructor; a null value is not rejected until get() dereferences
     * it.
     */
    private final SearchResultViewHolderModule module;

    /**
     * When MossProxy.iS returns true for this instance and no arguments, the MossProxy.aD value is
     * returned and userHiddenFactory() does not run.
     */
    @Override
    public ViewHolderFactory get() {
        // Calls module.userHiddenFactory() on every get() with no caching here. A null result throws
        // NullPointerException with the message below instead of entering the graph.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13256, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13256, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.userHiddenFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Storing the module is all the constructor does; no factory is created yet.
     */
    public SearchResultHiddenUserViewHolderFactory(SearchResultViewHolderModule searchResultViewHolderModule) {
        this.module = searchResultViewHolderModule;
    }

    /**
     * Each normal-path call returns a fresh instance.
     */
    public static SearchResultHiddenUserViewHolderFactory create(SearchResultViewHolderModule searchResultViewHolderModule) {
        return MossProxy.iS(new Object[]{searchResultViewHolderModule}, null, changeQuickRedirect, true, 13257, new Class[]{SearchResultViewHolderModule.class}, SearchResultHiddenUserViewHolderFactory.class) ? (SearchResultHiddenUserViewHolderFactory) MossProxy.aD(new Object[]{searchResultViewHolderModule}, null, changeQuickRedirect, true, 13257, new Class[]{SearchResultViewHolderModule.class}, SearchResultHiddenUserViewHolderFactory.class) : new SearchResultHiddenUserViewHolderFactory(searchResultViewHolderModule);
    }

    /**
     * Calls userHiddenFactory() on the passed module with the same non-null requirement as get().
     */
    public static ViewHolderFactory proxyProvideSearchResultHiddenUserViewHolder(SearchResultViewHolderModule searchResultViewHolderModule) {
        return MossProxy.iS(new Object[]{searchResultViewHolderModule}, null, changeQuickRedirect, true, 13258, new Class[]{SearchResultViewHolderModule.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{searchResultViewHolderModule}, null, changeQuickRedirect, true, 13258, new Class[]{SearchResultViewHolderModule.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(searchResultViewHolderModule.userHiddenFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
