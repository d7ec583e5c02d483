/*
 * Serves search suggestions as a paged, cached list driven by one mutable query. querySug stores
 * the query and then builds or refreshes a single CachedPagingController, which calls back into
 * createObservable to fetch. Each fetch calls SugApi with the query held at that moment, then
 * passes the response through SugResponseMapper (normalizeResponse and applyQueryInfo) and
 * PairExtractor (toPair). cancelSug clears the query so that responses processed afterwards become
 * empty lists. currentQuery is the state shared between callers and the fetch stream.
 */
package com.ss.android.ugc.live.search.sug.model.repository;

import android.arch.paging.PagedList;
import android.util.Pair;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.cache.SingleKeyListCache;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.CachedPagingController;
import com.ss.android.ugc.live.search.sug.model.api.SugApi;
import com.ss.android.ugc.live.search.sug.model.entity.SugResponse;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class SugRepository implements ObservableFactory<SugResponse> {
    public static IMoss changeQuickRedirect;
    /**
     * Passed to the controller along with both caches; it is assigned only in the constructor.
     */
    private String cacheKey;
    private ListCache<String, SugResponse> memoryCache;
    private Cache2<String, CacheExtra> diskCache;
    private SugApi sugApi;
    /**
     * Created on the first querySug and reused afterwards, so every call returns the same
     * instance.
     */
    private PagingList<SugResponse> pagedList;
    /**
     * Read by each fetch and by applyQueryInfo; null before the first querySug and after
     * cancelSug.
     */
    private AtomicReference<String> currentQuery;

    public void cancelSug() {
        // When MossProxy.iS returns true, the result of MossProxy.aD is used in place of the body;
        // the same guard opens each method below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13126, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13126, new Class[0], Void.TYPE);
        } else {
            // Only the query is cleared; a request already in flight still completes, and
            // normalizeResponse then replaces its data.
            this.currentQuery.set(null);
        }
    }

    public SugRepository(SugApi sugApi) {
        this.cacheKey = SingleKeyListCache.key();
        this.memoryCache = new SingleKeyListCache<>();
        this.diskCache = new ReactiveCache<>();
        this.currentQuery = new AtomicReference<>();
        this.sugApi = sugApi;
    }

    static final Pair toPair(ApiResponse<SugResponse> item) {
        // Repackages the response as Pair(data, extra), the shape createObservable must emit for
        // the paging controller.
        return MossProxy.iS(new Object[]{item}, null, changeQuickRedirect, true, 13127, new Class[]{ApiResponse.class}, Pair.class) ? (Pair)MossProxy.aD(new Object[]{item}, null, changeQuickRedirect, true, 13127, new Class[]{ApiResponse.class}, Pair.class) : Pair.create(item.data, item.extra);
    }

    final ApiResponse<SugResponse> normalizeResponse(ApiResponse<SugResponse> item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 13128, new Class[]{ApiResponse.class}, ApiResponse.class)) {
            return (ApiResponse)MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 13128, new Class[]{ApiResponse.class}, ApiResponse.class);
        } else {
            // Stamping runs before the cancel check, so after a cancel the items first get a null
            // originQuery and are then replaced anyway.
            this.applyQueryInfo(item.data, item.extra);
            // a cancelled query yields no suggestions
            if (this.currentQuery.get() == null) {
                item.data = Collections.emptyList();
            }

            // The same ApiResponse instance comes back, modified in place.
            return item;
        }
    }

    public PagingList<SugResponse> querySug(String query) {
        if (MossProxy.iS(new Object[]{query}, this, changeQuickRedirect, false, 13123, new Class[]{String.class}, PagingList.class)) {
            return (PagingList)MossProxy.aD(new Object[]{query}, this, changeQuickRedirect, false, 13123, new Class[]{String.class}, PagingList.class);
        } else {
            // Set before the build or refresh because the fetch reads currentQuery when it runs
            // instead of taking the query as an argument.
            this.currentQuery.set(query);
            if (this.pagedList == null) {
                // Pages of 20 with a prefetch distance of 4 and no placeholders; this repository
                // is the load callback.
                this.pagedList = new CachedPagingController<String, SugResponse>().cacheKey(this.cacheKey).cache(this.memoryCache, this.diskCache).loadMoreCallback(this).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).setPrefetchDistance(4).build()).build();
            } else {
                // Later queries refresh the existing controller instead of building a new one, so
                // callers keep holding one PagingList.
                this.pagedList.refresh();
            }

            return this.pagedList;
        }
    }

    private void applyQueryInfo(List<SugResponse> data, CacheExtra cacheExtra) {
        if (MossProxy.iS(new Object[]{data, cacheExtra}, this, changeQuickRedirect, false, 13125, new Class[]{List.class, CacheExtra.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, cacheExtra}, this, changeQuickRedirect, false, 13125, new Class[]{List.class, CacheExtra.class}, Void.TYPE);
        } else {
            // Null or empty data is left untouched.
            if (!Lists.isEmpty(data)) {
                Iterator<SugResponse> iterator = data.iterator();

                while(iterator.hasNext()) {
                    SugResponse item = iterator.next();
                    if (item == null) {
                        // Null entries are removed in place, so data must be a modifiable list.
                        iterator.remove();
                    } else {
                        // The query is read when the response is processed, so if querySug ran
                        // again in the meantime the items carry the newer query. cacheExtra must
                        // be non-null whenever a non-null item is present.
                        item.originQuery = this.currentQuery.get();
                        item.reqId = cacheExtra.reqId;
                    }
                }
            }

        }
    }

    @Override
    public Observable<Pair<List<SugResponse>, CacheExtra>> createObservable(boolean refresh, Long cursor, int pageSize) {
        // Only the current query reaches the API; refresh, cursor and pageSize are unused, so the
        // first page and every later load send the same request. The mapping order matters:
        // normalizeResponse must see the whole ApiResponse before toPair splits it.
        return MossProxy.iS(new Object[]{new Byte((byte)(refresh ? 1 : 0)), cursor, new Integer(pageSize)}, this, changeQuickRedirect, false, 13124, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) ? (Observable)MossProxy.aD(new Object[]{new Byte((byte)(refresh ? 1 : 0)), cursor, new Integer(pageSize)}, this, changeQuickRedirect, false, 13124, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) : this.sugApi.querySug(this.currentQuery.get()).map(new SugResponseMapper(this)).map(PairExtractor.INSTANCE);
    }
}
