/*
 * Supplies SearchBoxWords by handing a SearchAppApi to SearchModule.provideSearchBoxWordManager.
 * get() forwards to getSearchBoxWords(), which asks searchApiProvider on each call and keeps
 * nothing, so whether instances are reused depends on the provider and the module. create() only
 * stores the module and the provider, and proxyProvideSearchBoxWordManager() accepts a
 * SearchAppApi the caller already has. Each method returns MossProxy.aD's value without running
 * its body when MossProxy.iS returns true for that method's fixed number.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.api.SearchAppApi;
import com.ss.android.ugc.live.search.v2.SearchBoxWords;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchBoxWordManagerProvider implements Factory {
    /**
     * Static and shared: all instances and both static methods pass this value to MossProxy.
     */
    public static IMoss changeQuickRedirect;
    private final SearchModule apiModule;

    private final Provider<SearchAppApi> searchApiProvider;

    public SearchBoxWordManagerProvider(SearchModule apiModule,
            Provider<SearchAppApi> searchApiProvider) {
        this.apiModule = apiModule;
        this.searchApiProvider = searchApiProvider;
    }

    @Override
    public Object get() {
        // If this returns true, neither getSearchBoxWords() nor the API provider is touched.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13170, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13170, new Class[0], Object.class);
        }
        return getSearchBoxWords();
    }
    public SearchBoxWords getSearchBoxWords() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13167, new Class[0], SearchBoxWords.class)) {
            return (SearchBoxWords) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13167, new Class[0], SearchBoxWords.class);
        }
        // The API is read from the provider before the module is called. A null SearchBoxWords
        // makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(apiModule.provideSearchBoxWordManager(searchApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchBoxWordManagerProvider create(SearchModule apiModule,
            Provider<SearchAppApi> searchApiProvider) {
        if (MossProxy.iS(new Object[]{apiModule, searchApiProvider}, null, changeQuickRedirect, true, 13168, new Class[]{SearchModule.class, Provider.class}, SearchBoxWordManagerProvider.class)) {
            return (SearchBoxWordManagerProvider) MossProxy.aD(new Object[]{apiModule, searchApiProvider}, null, changeQuickRedirect, true, 13168, new Class[]{SearchModule.class, Provider.class}, SearchBoxWordManagerProvider.class);
        }
        return new SearchBoxWordManagerProvider(apiModule, searchApiProvider);
    }

    public static SearchBoxWords proxyProvideSearchBoxWordManager(SearchModule instance,
            SearchAppApi searchApi) {
        if (MossProxy.iS(new Object[]{instance, searchApi}, null, changeQuickRedirect, true, 13169, new Class[]{SearchModule.class, SearchAppApi.class}, SearchBoxWords.class)) {
            return (SearchBoxWords) MossProxy.aD(new Object[]{instance, searchApi}, null, changeQuickRedirect, true, 13169, new Class[]{SearchModule.class, SearchAppApi.class}, SearchBoxWords.class);
        }
        // The null rule is the same as in getSearchBoxWords(), but the API comes straight from the
        // caller with no provider lookup.
        return Preconditions.checkNotNull(instance.provideSearchBoxWordManager(searchApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
