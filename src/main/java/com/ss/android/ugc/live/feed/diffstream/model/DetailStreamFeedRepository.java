/*
 * Pages the detail stream through FeedRepository's caches and callbacks. init must run first,
 * because start and every page load read dataKey and autoGoItem. start clears the cached list for
 * the key, records that more items are available, resets offset and builds a paging controller
 * whose loader is FeedPageLoader. Each page the loader builds advances offset, which the next
 * load-more sends, so offset is state shared between loads. markRead reports a seen video and
 * applies the server's read list to the current items on the main thread.
 */
package com.ss.android.ugc.live.feed.diffstream.model;

import android.arch.paging.PagedList;
import android.util.Pair;

import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.CachedPagingController;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.diffstream.model.api.DetailStreamApi;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.markread.api.MarkUnReadApi;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.markread.model.MarkUnReadResult;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.FeedRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The detail stream: the videos that the server relates to the one opened from a feed, paged under
 * the feed's key with related_item_id added. The opened video stays first in the stream.
 */
public class DetailStreamFeedRepository extends FeedRepository {
    /**
     * These req_from values go with each request and to apiStart, apiSuccess and apiError, so the
     * reports tell a refresh from a load-more.
     */
    private static final String REFRESH_REQ_FROM = "enter_auto";
    private static final String LOAD_MORE_REQ_FROM = "feed_loadmore";
    private final DetailStreamApi api;
    private final MarkUnReadApi markUnReadApi;
    /**
     * Stays null until init is called.
     */
    private FeedDataKey dataKey;
    private FeedItem autoGoItem;
    /**
     * Counts the items handed to paging so far, including the opened video, and is sent as the
     * offset of each load-more.
     */
    private int offset;

    public DetailStreamFeedRepository(FeedDataManager feedDataManager, DetailStreamApi api, MarkUnReadApi markUnReadApi,
                                      Cache2<FeedDataKey, CacheExtra> cache, ListCache<FeedDataKey, FeedItem> feedItemCache,
                                      MarkReadRepository markReadRepository, Cache2<Long, Integer> countCache, IUserCenter userCenter,
                                      FeedVVMonitor feedVVMonitor, DiffStreamController diffStreamController, AdInfoProvider adInfoProvider) {
        // Several of FeedRepository's constructor slots get null here. This class keeps its own
        // api and markUnReadApi in fields instead.
        super(feedDataManager, null, null, cache, feedItemCache, markReadRepository, countCache, userCenter, feedVVMonitor,
                diffStreamController, null, adInfoProvider, null);
        this.api = api;
        this.markUnReadApi = markUnReadApi;
    }

    /**
     * Sets the key the stream pages under and the video it starts from, if any.
     */
    public void init(FeedDataKey dataKey, FeedItem autoGoItem) {
        this.dataKey = dataKey;
        this.autoGoItem = autoGoItem;
    }

    @Override
    public FeedDataKey getFeedDataKey() {
        return this.dataKey;
    }

    /**
     * Starts the stream afresh under the key given to init.
     */
    public PagingList<FeedItem> start() {
        // Removes any list cached under the key and stores a fresh extra with hasMore set, so
        // nothing from an earlier stream under the same key carries over.
        this.feedCache.clear(this.dataKey);
        CacheExtra extra = new CacheExtra();
        extra.hasMore = true;
        this.extraCache.put(this.dataKey, extra);
        this.offset = 0;
        // Pages hold 10 items, and the next page is requested once the reader is within 5 items of
        // the end. With placeholders off, the list's size is just the items loaded.
        this.pagingList = new CachedPagingController<FeedDataKey, FeedItem>().loadMoreCallback(new FeedPageLoader())
                .cacheKey(this.dataKey).cache(this.feedCache, this.extraCache)
                .pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(10).setPrefetchDistance(5).build())
                .build();
        return this.pagingList;
    }

    static void ignoreError(Throwable throwable) {
    }

    /**
     * Casts the response data, so data of any other type throws ClassCastException.
     */
    static MarkUnReadResult extractMarkReadResult(ApiResponse2 response) {
        return (MarkUnReadResult) response.data;
    }

    /** A video of the stream was seen: the server is told, and its read record applies to the stream's items. */
    @Override
    public void markRead(FeedItem item) {
        // Does nothing unless the item, its inner item and the API are all present.
        if (item != null && item.item != null && this.markUnReadApi != null) {
            // The request runs on the io scheduler. The result is applied on the main thread to
            // the items currently loaded.
            register(this.markUnReadApi.markRead(item.item.getId()).subscribeOn(Schedulers.io()).map(ResponseMapper.MAPPER)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> applyReadMark(getFeedItems(), (MarkUnReadResult) result), FeedErrorConsumer.ERROR_HANDLER));
        }
    }

    /**
     * Fetches the stream's pages: the first from min_time 0, the next ones after the last one's
     * max_time and offset.
     */
    public class FeedPageLoader implements ObservableFactory<FeedItem> {

        @Override
        public Observable<Pair<List<FeedItem>, CacheExtra>> createObservable(boolean isRefresh, Long maxTime, int count) {
            // The diff-stream value is read again for each page, from the controller, for the
            // current key.
            int diffStream = diffStreamController.diffStreamParams(dataKey);
            // The ID is 0 when there is no opened video. The key's own URL is then used as it
            // stands.
            long relatedItemId = autoGoItem != null && autoGoItem.item != null ? autoGoItem.item.getId() : 0L;
            // The key's url names the related item already; the request names it once, as its parameter.
            String url = relatedItemId > 0 ? diffStreamController.diffStreamUrl(dataKey) : dataKey.getUrl();
            // The ad values are sent as null when there is no AdInfoProvider.
            String hbInfo = adInfoProvider != null ? adInfoProvider.getHBInfo() : null;
            String gaid = adInfoProvider != null ? adInfoProvider.getGaid() : null;
            String adUserAgent = adInfoProvider != null ? adInfoProvider.getAdUserAgent() : null;
            Observable<ApiResponse<FeedItem>> observable;
            if (isRefresh) {
                apiStart(ApiType.REFRESH, REFRESH_REQ_FROM);
                // A refresh always starts from time 0 with no offset.
                observable = api.feedInitial(url, 0L, 0L, count, REFRESH_REQ_FROM, diffStream, relatedItemId, hbInfo, gaid, adUserAgent);
            } else {
                apiStart(ApiType.LOAD_MORE, LOAD_MORE_REQ_FROM);
                // A null maxTime is sent as 0. offset comes from the pages built so far.
                observable = api.feedAfter(url, maxTime == null ? 0L : maxTime, offset, count, LOAD_MORE_REQ_FROM, diffStream, relatedItemId, hbInfo, gaid, adUserAgent);
            }
            // isRefresh is handed to the mapper and the error consumer so each knows which kind of
            // request it handles.
            return observable.map(new FeedMapper(this, isRefresh)).doOnNext(new PairConsumer(this)).doOnError(new FlaggedErrorConsumer(this, isRefresh));
        }

        /**
         * The page as paging shows it; on a refresh the video the stream starts from goes first,
         * once. The stream's videos stay out of the feed's repeat filter, which would drop those
         * the feed has shown.
         */
        final Pair<List<FeedItem>, CacheExtra> buildPageResult(boolean isRefresh, ApiResponse<FeedItem> response) {
            List<FeedItem> items = new ArrayList<>();
            // On a refresh the opened video is placed first even if the server leaves it out.
            if (isRefresh && autoGoItem != null) {
                items.add(autoGoItem);
            }
            if (response.data != null) {
                for (FeedItem item : response.data) {
                    // Drops the server's own copy of the opened video on a refresh, matched by ID,
                    // so it does not appear twice.
                    if (!(isRefresh && autoGoItem != null && item.item != null && autoGoItem.item != null
                            && item.item.getId() == autoGoItem.item.getId())) {
                        items.add(item);
                    }
                }
            }
            for (FeedItem item : items) {
                item.repeatDisable = true;
            }
            // On a refresh that returns 10 items including the opened video's copy, the page is
            // the opened video plus 9 others, so offset is 10. A load-more of 10 more then makes
            // it 20.
            offset = isRefresh ? items.size() : offset + items.size();
            apiSuccess(isRefresh ? ApiType.REFRESH : ApiType.LOAD_MORE, isRefresh ? REFRESH_REQ_FROM : LOAD_MORE_REQ_FROM, response.extra);
            // The base class gets the items before they are returned to paging.
            onDataGet(items, isRefresh);
            return Pair.create(items, response.extra);
        }

        final void cacheAuthorsAndLogPb(Pair<List<FeedItem>, CacheExtra> page) {
            for (FeedItem item : page.first) {
                if (item.item != null && item.item.author() != null) {
                    authorCache.cache(item.item.author());
                }
                // Every item of the page gets the page's logPb as a string. The value stays
                // unchanged when the page has none.
                if (page.second != null && page.second.logPb != null) {
                    item.logPb = page.second.logPb.toString();
                }
            }
        }

        final void handleLoadError(boolean isRefresh, Throwable throwable) {
            apiError(isRefresh ? ApiType.REFRESH : ApiType.LOAD_MORE, isRefresh ? REFRESH_REQ_FROM : LOAD_MORE_REQ_FROM);
        }

        /** The stream has reached its end. */
        final void handleFeedEnd(Integer count) {
            // The count argument is not read; only the end is signalled.
            feedEndListener.onFeedEnd();
        }

        static void ignoreError(Throwable throwable) {
        }
    }
}
