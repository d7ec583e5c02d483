/*
 * Exposes SearchResultViewHolderModule.findMoreFactory() to Dagger as a ViewHolderFactory, through
 * either an instance's get() or the static proxyProvideSearchResultCheckoutMoreViewHolder(). Each
 * of get(), create() and the static provider method asks MossProxy.iS first. On true it returns
 * MossProxy.aD's value, and on false it runs the module call or the constructor. The only
 * per-instance state is the module reference fixed at construction.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultCheckoutMoreViewHolderFactory implements Factory<ViewHolderFactory> {
    /**
     * Static and shared by all instances; it is an argument to every MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Assigned once in the constructor; no null check is made there.
     */
    private final SearchResultViewHolderModule module;

    @Override
    public ViewHolderFactory get() {
        // findMoreFactory() runs anew on each get() with no caching here; a null return becomes a
        // NullPointerException carrying the message below.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13248, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13248, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.module.findMoreFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only keeps the module; findMoreFactory() is not touched until get().
     */
    public SearchResultCheckoutMoreViewHolderFactory(SearchResultViewHolderModule searchResultViewHolderModule) {
        this.module = searchResultViewHolderModule;
    }

    /**
     * A new instance per call on the normal path.
     */
    public static SearchResultCheckoutMoreViewHolderFactory create(SearchResultViewHolderModule searchResultViewHolderModule) {
        return MossProxy.iS(new Object[]{searchResultViewHolderModule}, null, changeQuickRedirect, true, 13249, new Class[]{SearchResultViewHolderModule.class}, SearchResultCheckoutMoreViewHolderFactory.class) ? (SearchResultCheckoutMoreViewHolderFactory) MossProxy.aD(new Object[]{searchResultViewHolderModule}, null, changeQuickRedirect, true, 13249, new Class[]{SearchResultViewHolderModule.class}, SearchResultCheckoutMoreViewHolderFactory.class) : new SearchResultCheckoutMoreViewHolderFactory(searchResultViewHolderModule);
    }

    /**
     * Same module call and null check as get(), taking the module as an argument instead of a
     * field.
     */
    public static ViewHolderFactory proxyProvideSearchResultCheckoutMoreViewHolder(SearchResultViewHolderModule searchResultViewHolderModule) {
        return MossProxy.iS(new Object[]{searchResultViewHolderModule}, null, changeQuickRedirect, true, 13250, new Class[]{SearchResultViewHolderModule.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{searchResultViewHolderModule}, null, changeQuickRedirect, true, 13250, new Class[]{SearchResultViewHolderModule.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(searchResultViewHolderModule.findMoreFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
