/*
 * Builds the search feature's objects. It creates a SearchApi from a Retrofit instance, and a
 * TagCacheImpl and a SearchHistoryRepository that wrap that API. It also assembles a
 * SearchResultRepository from the API together with feed data, monitoring, caches and easter-egg
 * sources, plus the view models that sit on the tag cache, the history repository and a
 * ContactsManager. The factory classes in this package call these methods with values drawn from
 * their providers, and SearchApi is the input type of three of them. Each method first hands its
 * arguments to MossProxy and builds the object itself only when that check returns false.
 */
package com.ss.android.ugc.live.search.v2.di;

import android.arch.lifecycle.ViewModel;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.viewmodel.FriendRedPointViewModel;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.easteregg.EasterEggStore;
import com.ss.android.ugc.live.search.easteregg.api.EasterEggApi;
import com.ss.android.ugc.live.search.v2.repository.SearchHistoryRepository;
import com.ss.android.ugc.live.search.v2.repository.SearchResultRepository;
import com.ss.android.ugc.live.search.v2.repository.TagCache;
import com.ss.android.ugc.live.search.v2.repository.TagCacheImpl;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTipViewModel;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchViewModelV2;

/**
 * Has no instance fields, so the only state the methods share is the static changeQuickRedirect
 * hook, and one module object can serve every factory that holds it.
 */
public class SearchModule2 {
    // Patch hook: when MossProxy reports a patch for a method, the call is routed through it instead.
    public static IMoss changeQuickRedirect;

    /**
     * Retrofit's create returns an implementation of the SearchApi interface backed by the given
     * Retrofit instance, so search requests use that instance's configuration.
     */
    SearchApi createSearchApi(Retrofit retrofit) {
        // Both MossProxy calls receive the same arguments: the argument array, this as receiver,
        // false, this method's own integer constant, and the parameter and return types. When the
        // first call returns true, the second call's result is cast and returned, and the Retrofit
        // is never used.
        if (MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 13171, new Class[]{Retrofit.class}, SearchApi.class)) {
            return (SearchApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 13171, new Class[]{Retrofit.class}, SearchApi.class);
        } else {
            return retrofit.create(SearchApi.class);
        }
    }

    /**
     * Returns a TagCache, not a search repository: a TagCacheImpl built on the given SearchApi, so
     * tag data comes through that API.
     */
    TagCache provideSearchRepository(SearchApi searchApi) {
        return MossProxy.iS(new Object[]{searchApi}, this, changeQuickRedirect, false, 13172, new Class[]{SearchApi.class}, TagCache.class) ? (TagCache) MossProxy.aD(new Object[]{searchApi}, this, changeQuickRedirect, false, 13172, new Class[]{SearchApi.class}, TagCache.class) : new TagCacheImpl(searchApi);
    }

    /**
     * Typed as the ViewModel base class, so callers see only ViewModel. The concrete
     * SearchViewModelV2 depends only on the tag cache that provideSearchRepository produces.
     */
    public ViewModel provideSearchViewModel(TagCache repository) {
        return MossProxy.iS(new Object[]{repository}, this, changeQuickRedirect, false, 13173, new Class[]{TagCache.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{repository}, this, changeQuickRedirect, false, 13173, new Class[]{TagCache.class}, ViewModel.class) : new SearchViewModelV2(repository);
    }

    /**
     * Follows the same pattern for the friend red-point view model. Although the parameter is
     * named as a provider, it is a ContactsManager instance, and it goes straight to the
     * constructor.
     */
    public ViewModel provideFriendRedPointViewModel(ContactsManager friendRedPointProvider) {
        return MossProxy.iS(new Object[]{friendRedPointProvider}, this, changeQuickRedirect, false, 13174, new Class[]{ContactsManager.class}, ViewModel.class) ? (ViewModel) MossProxy.aD(new Object[]{friendRedPointProvider}, this, changeQuickRedirect, false, 13174, new Class[]{ContactsManager.class}, ViewModel.class) : new FriendRedPointViewModel(friendRedPointProvider);
    }

    /**
     * Passes all seven dependencies to the SearchResultRepository constructor in parameter order.
     * The Class array given to MossProxy lists them in that same order, using raw ListCache and
     * Cache2 because generic type arguments are erased at runtime.
     */
    SearchResultRepository provideSearchResultRepository(SearchApi searchApi, FeedDataManager feedDataManager, FeedVVMonitor feedVVMonitor, ListCache<FeedDataKey, FeedItem> feedCache, Cache2<FeedDataKey, CacheExtra> feedModelCache, EasterEggStore easterEggStore, EasterEggApi easterEggApi) {
        return MossProxy.iS(new Object[]{searchApi, feedDataManager, feedVVMonitor, feedCache, feedModelCache, easterEggStore, easterEggApi}, this, changeQuickRedirect, false, 13175, new Class[]{SearchApi.class, FeedDataManager.class, FeedVVMonitor.class, ListCache.class, Cache2.class, EasterEggStore.class, EasterEggApi.class}, SearchResultRepository.class) ? (SearchResultRepository) MossProxy.aD(new Object[]{searchApi, feedDataManager, feedVVMonitor, feedCache, feedModelCache, easterEggStore, easterEggApi}, this, changeQuickRedirect, false, 13175, new Class[]{SearchApi.class, FeedDataManager.class, FeedVVMonitor.class, ListCache.class, Cache2.class, EasterEggStore.class, EasterEggApi.class}, SearchResultRepository.class) : new SearchResultRepository(searchApi, feedDataManager, feedVVMonitor, feedCache, feedModelCache, easterEggStore, easterEggApi);
    }

    /**
     * Builds a SearchHistoryRepository on the SearchApi. provideSearchTipViewModel below takes
     * that repository as its input, so this method sits between the API and the tip view model.
     */
    SearchHistoryRepository provideSearchSuggestRepository(SearchApi searchApi) {
        return MossProxy.iS(new Object[]{searchApi}, this, changeQuickRedirect, false, 13176, new Class[]{SearchApi.class}, SearchHistoryRepository.class) ? (SearchHistoryRepository) MossProxy.aD(new Object[]{searchApi}, this, changeQuickRedirect, false, 13176, new Class[]{SearchApi.class}, SearchHistoryRepository.class) : new SearchHistoryRepository(searchApi);
    }

    /**
     * Unlike the two ViewModel methods above, the declared return type is the concrete
     * SearchTipViewModel rather than the ViewModel base class.
     */
    SearchTipViewModel provideSearchTipViewModel(SearchHistoryRepository searchHistoryRepository) {
        return MossProxy.iS(new Object[]{searchHistoryRepository}, this, changeQuickRedirect, false, 13177, new Class[]{SearchHistoryRepository.class}, SearchTipViewModel.class) ? (SearchTipViewModel) MossProxy.aD(new Object[]{searchHistoryRepository}, this, changeQuickRedirect, false, 13177, new Class[]{SearchHistoryRepository.class}, SearchTipViewModel.class) : new SearchTipViewModel(searchHistoryRepository);
    }
}
