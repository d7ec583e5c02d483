/*
 * Repository for a search result feed that loads further pages of FeedItem from a URL given in a
 * FeedDataKey. start must run first: it records the URL and key, seeds the list and extra caches,
 * and builds a CachedPagingController with this repository as its load-more callback.
 * createObservable picks feedInitial or feedAfter, maps each response through toPagePair, which
 * advances the shared offset, and then runs fillItems to cache authors and stamp log data.
 * Lookups, deletes and updates by mix id all use listCache under the current key.
 */
package com.ss.android.ugc.live.feed.search;

import android.arch.paging.PagedList;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.CachedPagingController;
import com.ss.android.ugc.core.utils.CacheKeyUtils;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.position.FeedPagedResult;
import com.ss.android.ugc.live.feed.position.PositionHolder;
import com.ss.android.ugc.live.feed.repository.BaseFeedRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SearchLoadMoreFeedRepository extends BaseFeedRepository implements ObservableFactory<FeedItem> {
    public static IMoss changeQuickRedirect;
    /**
     * Holds the CacheExtra for each key (maxTime, hasMore, logPb); start passes it to the paging
     * controller.
     */
    Cache2<FeedDataKey, CacheExtra> extraCache;
    private SearchLoadMoreApi api;
    private FeedDataKey dataKey;
    /**
     * Running count of items loaded for the current key, sent as the offset query of feedAfter;
     * only toPagePair changes it.
     */
    private int offset;
    /**
     * Stays null until start succeeds, so update and deleteItem skip the adapter refresh before
     * then.
     */
    private PagingList<FeedItem> pagedList;
    private String url;
    private IUserCenter userCenter;

    @Override
    public void markRead(FeedItem item) {
    }

    @Override
    public FeedPagedResult<PagingList<FeedItem>, PositionHolder> query() {
        return null;
    }

    @Override
    public FeedDataKey getFeedDataKey() {
        return this.dataKey;
    }

    @Override
    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8602, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8602, new Class[0], Void.TYPE);
            return;
        }
        // Removes both the items and the paging extra for the current key, so the next start finds
        // empty caches, takes the given cacheItems and creates a fresh CacheExtra.
        this.listCache.clear(getFeedDataKey());
        this.extraCache.delete(getFeedDataKey());
    }

    @Override
    public CacheExtra extra() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8601, new Class[0], CacheExtra.class)) {
            return (CacheExtra) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8601, new Class[0], CacheExtra.class);
        }
        return this.extraCache.get(getFeedDataKey());
    }

    @Override
    public List<FeedItem> getFeedItems() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8600, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8600, new Class[0], List.class);
        }
        return this.listCache.get(getFeedDataKey());
    }

    @Override
    public void update(String mixId) {
        if (MossProxy.iS(new Object[]{mixId}, this, changeQuickRedirect, false, 8603, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mixId}, this, changeQuickRedirect, false, 8603, new Class[]{String.class}, Void.TYPE);
        } else if (this.pagedList != null) {
            // Redraws only the adapter row at the item's cached position, which index finds from
            // the mix id.
            this.pagedList.updateAdapterItem(index(mixId));
        }
    }

    @Override
    public void deleteItem(String mixId) {
        if (MossProxy.iS(new Object[]{mixId}, this, changeQuickRedirect, false, 8598, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mixId}, this, changeQuickRedirect, false, 8598, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The cache delete runs before pagedList.update so the update already sees the item gone;
        // a mix id with no match skips the delete but still triggers the update.
        FeedItem item = getFeedItem(mixId);
        if (item != null) {
            this.listCache.delete(getFeedDataKey(), item);
        }
        if (this.pagedList != null) {
            this.pagedList.update();
        }
    }

    @Override
    public FeedItem getFeedItem(String mixId) {
        if (MossProxy.iS(new Object[]{mixId}, this, changeQuickRedirect, false, 8599, new Class[]{String.class}, FeedItem.class)) {
            return (FeedItem) MossProxy.aD(new Object[]{mixId}, this, changeQuickRedirect, false, 8599, new Class[]{String.class}, FeedItem.class);
        }
        // MixIdPredicate does the matching, and it rejects items whose inner item is null.
        return this.listCache.find(getFeedDataKey(), new MixIdPredicate(mixId));
    }

    @Override
    public int index(String mixId) {
        if (MossProxy.iS(new Object[]{mixId}, this, changeQuickRedirect, false, 8604, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{mixId}, this, changeQuickRedirect, false, 8604, new Class[]{String.class}, Integer.TYPE)).intValue();
        }
        return this.listCache.indexOf(getFeedDataKey(), getFeedItem(mixId));
    }

    /**
     * Runs as the doOnNext step of createObservable, after toPagePair and before the page is
     * emitted downstream. A null pair or an empty item list does nothing. Each item's author is
     * cached in userCenter when present, and when the page's extra carries logPb, its string form
     * is copied onto every item of the page.
     */
    final void fillItems(Pair<List<FeedItem>, CacheExtra> pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 8606, new Class[]{Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 8606, new Class[]{Pair.class}, Void.TYPE);
        } else if (pair != null && !Lists.isEmpty((List) pair.first)) {
            for (FeedItem item : pair.first) {
                if (!(item.item == null || item.item.author() == null)) {
                    this.userCenter.cache(item.item.author());
                }
                if (pair.second.logPb != null) {
                    item.logPb = pair.second.logPb.toString();
                }
            }
        }
    }

    /**
     * Null-tolerant match used by MixIdPredicate: a null item or a null inner item gives false,
     * and otherwise CacheKeyUtils.equal compares the ids.
     */
    static final boolean isSameMixId(String mixId, FeedItem item) {
        if (MossProxy.iS(new Object[]{mixId, item}, null, changeQuickRedirect, true, 8608, new Class[]{String.class, FeedItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{mixId, item}, null, changeQuickRedirect, true, 8608, new Class[]{String.class, FeedItem.class}, Boolean.TYPE)).booleanValue();
        }
        return item != null && item.item != null && CacheKeyUtils.equal(item.item.getMixId(), mixId);
    }

    /**
     * Map step of createObservable. It copies response.data into a new list, and a null data list
     * makes the ArrayList constructor throw NullPointerException. Example: a refresh returning 20
     * items sets offset to 20, and a following load-more of 15 makes it 35, which the next
     * feedAfter sends.
     */
    final Pair toPagePair(boolean isRefresh, ApiResponse response) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(isRefresh ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8607, new Class[]{Boolean.TYPE, ApiResponse.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{Byte.valueOf(isRefresh ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 8607, new Class[]{Boolean.TYPE, ApiResponse.class}, Pair.class);
        }
        List<FeedItem> items = new ArrayList<>(response.data);
        // A refresh restarts the offset; a load-more advances it by the page size
        if (isRefresh) {
            this.offset = items.size();
        } else {
            this.offset += items.size();
        }
        return Pair.create(items, response.extra);
    }

    /**
     * Entry point that must run before paging, and it returns null with no change when the key or
     * its URL is missing. Otherwise it switches url and dataKey to the new key, puts cacheItems
     * into listCache only if that key has no cached items yet, and creates a default CacheExtra
     * only if none exists. Pages already cached under the key therefore survive a second start.
     */
    public PagingList<FeedItem> start(FeedDataKey key, List<FeedItem> cacheItems) {
        if (MossProxy.iS(new Object[]{key, cacheItems}, this, changeQuickRedirect, false, 8597, new Class[]{FeedDataKey.class, List.class}, PagingList.class)) {
            return (PagingList) MossProxy.aD(new Object[]{key, cacheItems}, this, changeQuickRedirect, false, 8597, new Class[]{FeedDataKey.class, List.class}, PagingList.class);
        } else if (key == null || TextUtils.isEmpty(key.getUrl())) {
            return null;
        } else {
            this.url = key.getUrl();
            this.dataKey = key;
            if (Lists.isEmpty(this.listCache.get(this.dataKey)) && !Lists.isEmpty(cacheItems)) {
                this.listCache.put(this.dataKey, cacheItems);
            }
            if (extra() == null) {
                CacheExtra extra = new CacheExtra();
                extra.maxTime = 0;
                extra.hasMore = true;
                this.extraCache.put(this.dataKey, extra);
            }
            // Pages hold 20 items and the first load is also 20, with more loaded once within 10
            // items of the end and no placeholders; the controller gets this repository as its
            // load-more callback and shares both caches under dataKey.
            this.pagedList = new CachedPagingController<FeedDataKey, FeedItem>().loadMoreCallback(this).cacheKey(this.dataKey).cache(this.listCache, this.extraCache).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).setInitialLoadSizeHint(20).setPrefetchDistance(10).build()).build();
            return this.pagedList;
        }
    }

    @Override
    public Observable<Pair<List<FeedItem>, CacheExtra>> createObservable(boolean isRefresh, Long maxTime, int count) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(isRefresh ? (byte) 1 : (byte) 0), maxTime, Integer.valueOf(count)}, this, changeQuickRedirect, false, 8605, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{Byte.valueOf(isRefresh ? (byte) 1 : (byte) 0), maxTime, Integer.valueOf(count)}, this, changeQuickRedirect, false, 8605, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class);
        }
        // A refresh calls feedInitial with min_time and offset both 0, and a load-more calls
        // feedAfter with the given maxTime and the running offset. On a load-more, maxTime is
        // unboxed, so a null value throws NullPointerException. Both requests send req_from
        // detail_loadmore, then map through SearchLoadMoreMapper and run
        // SearchLoadMorePairConsumer on each page.
        return (isRefresh ? this.api.feedInitial(this.url, 0, 0, (long) count, "detail_loadmore") : this.api.feedAfter(this.url, maxTime.longValue(), (long) this.offset, (long) count, "detail_loadmore")).map(new SearchLoadMoreMapper(this, isRefresh)).doOnNext(new SearchLoadMorePairConsumer(this));
    }

    /**
     * itemCache goes to the BaseFeedRepository constructor, while the extra cache, the API and
     * userCenter are kept in this class.
     */
    public SearchLoadMoreFeedRepository(FeedDataManager manager, FeedVVMonitor feedVVMonitor, ListCache<FeedDataKey, FeedItem> itemCache, Cache2<FeedDataKey, CacheExtra> extraCache, SearchLoadMoreApi searchLoadMoreApi, IUserCenter userCenter) {
        super(manager, feedVVMonitor, itemCache);
        this.api = searchLoadMoreApi;
        this.extraCache = extraCache;
        this.userCenter = userCenter;
    }
}
