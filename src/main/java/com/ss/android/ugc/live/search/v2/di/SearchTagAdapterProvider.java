/*
 * Supplies a DelegatePagingAdapter of SearchResultItem by giving a ViewDelegate for
 * SearchResultItem to SearchTagModule.provideSearchTagAdapter. get() forwards to getAdapter(),
 * which fetches the delegate from its provider on each call and rejects a null adapter. create()
 * stores the module and the delegate provider, and proxyProvideSearchTagAdapter() makes the same
 * module call with a delegate the caller supplies. Each method returns MossProxy.aD's value in
 * place of its body whenever MossProxy.iS reports true for that method's fixed number.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchTagAdapterProvider implements Factory {
    /**
     * A static value shared by all instances and handed to every MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;
    private final SearchTagModule searchModule;

    /**
     * Yields the ViewDelegate that is passed to the module; it is asked once per getAdapter()
     * call.
     */
    private final Provider<DelegatePagingAdapter.ViewDelegate<SearchResultItem>> tagAdapterProvider;

    public SearchTagAdapterProvider(SearchTagModule searchModule,
            Provider<DelegatePagingAdapter.ViewDelegate<SearchResultItem>> tagAdapterProvider) {
        this.searchModule = searchModule;
        this.tagAdapterProvider = tagAdapterProvider;
    }

    @Override
    public Object get() {
        // On true, getAdapter() is skipped and no delegate is requested.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13331, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13331, new Class[0], Object.class);
        }
        return getAdapter();
    }
    public DelegatePagingAdapter<SearchResultItem> getAdapter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13328, new Class[0], DelegatePagingAdapter.class)) {
            return (DelegatePagingAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13328, new Class[0], DelegatePagingAdapter.class);
        }
        // A null adapter makes checkNotNull throw NullPointerException with this message; a
        // non-null adapter is returned unchanged.
        return Preconditions.checkNotNull(searchModule.provideSearchTagAdapter(tagAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchTagAdapterProvider create(SearchTagModule searchModule,
            Provider<DelegatePagingAdapter.ViewDelegate<SearchResultItem>> tagAdapterProvider) {
        if (MossProxy.iS(new Object[]{searchModule, tagAdapterProvider}, null, changeQuickRedirect, true, 13329, new Class[]{SearchTagModule.class, Provider.class}, SearchTagAdapterProvider.class)) {
            return (SearchTagAdapterProvider) MossProxy.aD(new Object[]{searchModule, tagAdapterProvider}, null, changeQuickRedirect, true, 13329, new Class[]{SearchTagModule.class, Provider.class}, SearchTagAdapterProvider.class);
        }
        return new SearchTagAdapterProvider(searchModule, tagAdapterProvider);
    }

    public static DelegatePagingAdapter<SearchResultItem> proxyProvideSearchTagAdapter(
            SearchTagModule instance, DelegatePagingAdapter.ViewDelegate<SearchResultItem> viewDelegate) {
        if (MossProxy.iS(new Object[]{instance, viewDelegate}, null, changeQuickRedirect, true, 13330, new Class[]{SearchTagModule.class, DelegatePagingAdapter.ViewDelegate.class}, DelegatePagingAdapter.class)) {
            return (DelegatePagingAdapter) MossProxy.aD(new Object[]{instance, viewDelegate}, null, changeQuickRedirect, true, 13330, new Class[]{SearchTagModule.class, DelegatePagingAdapter.ViewDelegate.class}, DelegatePagingAdapter.class);
        }
        // The null rule is the same as in getAdapter(), but no provider is involved.
        return Preconditions.checkNotNull(instance.provideSearchTagAdapter(viewDelegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
