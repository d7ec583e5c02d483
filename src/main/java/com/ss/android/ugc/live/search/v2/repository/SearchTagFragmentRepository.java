/*
 * Supplies paged search result items for one tag. start records the tag and the refresh flag,
 * resets the offset and builds a paging controller that calls createObservable for each page. Each
 * page asks SearchApi for six items from the current offset. TagPageMapper turns the response into
 * an items-and-extra pair and advances the offset, and TagPageConsumer caches each item's user.
 * The offset is shared mutable state, so pages must be requested one after another for it to stay
 * in step.
 */
package com.ss.android.ugc.live.search.v2.repository;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.paging.PagedList;
import android.util.Pair;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;

import dagger.MembersInjector;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchTagFragmentRepository implements LifecycleObserver, ObservableFactory<SearchResultItem> {
    public static IMoss changeQuickRedirect;
    /**
     * Filled by the MembersInjector in the constructor.
     */
    @Inject
    IUserCenter userCenter;
    @Inject
    SearchApi searchApi;
    @Inject
    TagCache tagRepository;
    /**
     * The tag whose items are paged; set by start.
     */
    private int tagId;
    /**
     * Offset for the next request: reset to 0 by start and on refresh, and raised by 6 for each
     * mapped response.
     */
    private int offset;

    public SearchTagFragmentRepository(MembersInjector<SearchTagFragmentRepository> membersInjector) {
        membersInjector.injectMembers(this);
    }

    /**
     * 启动分页控制器
     *
     * @return 分页控制器
     */
    public PagingList<SearchResultItem> start(int tagId, boolean refresh) {
        if (MossProxy.iS(new Object[]{new Integer(tagId), new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13397, new Class[]{Integer.TYPE, Boolean.TYPE}, PagingList.class)) { return (PagingList) MossProxy.aD(new Object[]{new Integer(tagId), new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13397, new Class[]{Integer.TYPE, Boolean.TYPE}, PagingList.class); }
        // start must run before the controller loads, because createObservable reads these fields.
        this.tagId = tagId;
        offset = 0;
        this.refresh = refresh;
        return new DelegatingPagingController<SearchResultItem>()
                .loadMoreCallback(this)
                .pageConfig(new PagedList.Config.Builder()
                        .setEnablePlaceholders(false)
                        .setPageSize(6)
                        .setPrefetchDistance(6)
                        .build()
                ).build();
    }

    /**
     * Sent with every page request. Only start sets it, so it stays the same across pages until
     * start runs again.
     */
    private boolean refresh;


    @Override
    public Observable<Pair<List<SearchResultItem>, CacheExtra>> createObservable(boolean isRefresh, Long lastKey, int loadSize) {
        if (MossProxy.iS(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), lastKey, new Integer(loadSize)}, this, changeQuickRedirect, false, 13398, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class)) { return (Observable) MossProxy.aD(new Object[]{new Byte(isRefresh ? (byte) 1 : (byte) 0), lastKey, new Integer(loadSize)}, this, changeQuickRedirect, false, 13398, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class); }
        // A refresh restarts from offset 0. lastKey is not read, and paging follows only the
        // offset field.
        if (isRefresh) {
            this.offset = 0;
        }
        // Always asks for 6 items, whatever loadSize is. The offset is read when this Observable
        // is built and is advanced later, in toPageResult, when the response is mapped.
        Observable page = this.searchApi.getTagListItems(this.tagId, this.offset, 6, this.refresh)
                .map(new TagPageMapper(this)).doOnNext(new TagPageConsumer(this));
        // Only load-more requests log this event, and it is submitted when the Observable is
        // built, before any subscription or response.
        if (!isRefresh) {
            V3Utils.newEvent(V3Utils.TYPE.OTHER, V3Utils.BELONG.FUNCTION, "search_discover").submit("search_loadmore");
        }
        return page;
    }

    final Pair toPageResult(ApiResponse apiResponse) {
        if (MossProxy.iS(new Object[]{apiResponse}, this, changeQuickRedirect, false, 13400, new Class[]{ApiResponse.class}, Pair.class)) { return (Pair) MossProxy.aD(new Object[]{apiResponse}, this, changeQuickRedirect, false, 13400, new Class[]{ApiResponse.class}, Pair.class); }
        CacheExtra extra = apiResponse.extra;
        List<SearchResultItem> data = (List) apiResponse.data;
        // The offset grows by the fixed 6, not by the number of items returned. After three pages
        // it is 18, even if the last page held only two items.
        this.offset += 6;
        return Pair.<List<SearchResultItem>, CacheExtra>create(data, extra);
    }

    final void cacheUsers(Pair<List<SearchResultItem>, CacheExtra> pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 13399, new Class[]{Pair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 13399, new Class[]{Pair.class}, Void.TYPE);
            return;
        }
        List<SearchResultItem> list = pair.first;
        // An empty list caches nothing.
        if (!Lists.isEmpty(list)) {
            for (SearchResultItem item : list) {
                // Each item's user is passed to the user center, in list order.
                userCenter.cache(item.getUser());
            }
        }
    }


}
