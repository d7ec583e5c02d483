/*
 * Runs keyword search as a paged list: search stores the keyword and builds a controller that
 * calls back into createObservable for each 20-item page. Each page response passes through three
 * steps in turn. PageCountConsumer advances the shared offset by the raw result size.
 * ResultToPairMapper copies the data into a (list, CacheExtra) pair. UserCacheConsumer then caches
 * every non-null user. The keyword and offset are instance state shared by every list built from
 * this object, so a new search replaces the keyword used by earlier lists.
 */
package com.ss.android.ugc.live.search.repository;

import android.arch.paging.PagedList;
import android.util.Pair;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.model.RecommendItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchRepository implements ObservableFactory<RecommendItem>, ISearchRepository {
    public static IMoss changeQuickRedirect;
    private String keyword;
    private int offset;
    private final SearchApi searchApi;
    private IUserCenter userCenter;

    public SearchRepository(SearchApi searchApi, IUserCenter userCenter) {
        this.searchApi = searchApi;
        this.userCenter = userCenter;
    }

    @Override
    public PagingList<RecommendItem> search(String keyword) {
        if (MossProxy.iS(new Object[]{keyword}, this, changeQuickRedirect, false, 13036, new Class[]{String.class}, PagingList.class)) {
            return (PagingList) MossProxy.aD(new Object[]{keyword}, this, changeQuickRedirect, false, 13036, new Class[]{String.class}, PagingList.class);
        }
        // Set before the controller is built, because createObservable reads it on every page
        // load.
        this.keyword = keyword;
        return new DelegatingPagingController().loadMoreCallback(this).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(20).setPrefetchDistance(20).build()).build();
    }

    @Override
    public Observable<Pair<List<RecommendItem>, CacheExtra>> createObservable(boolean isRefresh, Long start, int pageSize) {
        if (MossProxy.iS(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), start, new Integer(pageSize)}, this, changeQuickRedirect, false, 13037, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), start, new Integer(pageSize)}, this, changeQuickRedirect, false, 13037, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class);
        }
        // A refresh restarts at offset zero. start and pageSize are ignored, and each request asks
        // for 20 results.
        if (isRefresh) {
            this.offset = 0;
        }
        // Order matters: the offset is advanced from the raw response before mapping, and users
        // are cached from the mapped pair afterwards.
        return this.searchApi.search(this.keyword, this.offset, 20).doOnNext(new PageCountConsumer(this)).map(ResultToPairMapper.INSTANCE).doOnNext(new UserCacheConsumer(this));
    }

    static final Pair toPair(ApiResponse result) {
        if (MossProxy.iS(new Object[]{result}, null, changeQuickRedirect, true, 13039, new Class[]{ApiResponse.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{result}, null, changeQuickRedirect, true, 13039, new Class[]{ApiResponse.class}, Pair.class);
        }
        // A null or empty data list yields an empty page instead of failing, so the paging layer
        // always receives a list.
        List<RecommendItem> temp = new ArrayList();
        if (!Lists.isEmpty((List) result.data)) {
            temp.addAll((Collection) result.data);
        }
        return Pair.create(temp, result.extra);
    }

    final void accumulateCount(ApiResponse rsp) {
        if (MossProxy.iS(new Object[]{rsp}, this, changeQuickRedirect, false, 13040, new Class[]{ApiResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{rsp}, this, changeQuickRedirect, false, 13040, new Class[]{ApiResponse.class}, Void.TYPE);
            return;
        }
        // Unlike toPair, this requires data to be non-null. Example: an offset of 20 plus a
        // 20-item page gives 40 for the next request.
        this.offset += ((List) rsp.data).size();
    }

    final void cacheUsers(Pair<List<RecommendItem>, CacheExtra> rsp) {
        if (MossProxy.iS(new Object[]{rsp}, this, changeQuickRedirect, false, 13038, new Class[]{Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{rsp}, this, changeQuickRedirect, false, 13038, new Class[]{Pair.class}, Void.TYPE);
        } else if (rsp != null && !Lists.isEmpty((List) rsp.first)) {
            for (RecommendItem item : (List<RecommendItem>) rsp.first) {
                if (item.getUser() != null) {
                    this.userCenter.cache(item.getUser());
                }
            }
        }
    }
}
