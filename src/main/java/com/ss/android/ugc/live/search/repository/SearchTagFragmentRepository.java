/*
 * Loads the items of one search tag page by page for a paging Listing, acting as its own load-more
 * callback. start sets the tag id, resets the offset and refresh flag, and must run before any
 * page is requested. Each createObservable call requests 6 items from the current offset, advances
 * the offset by the count received and caches each item's user in the user center.
 */
package com.ss.android.ugc.live.search.repository;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.paging.PagedList;
import android.util.Pair;

import com.bytedance.common.utility.CollectionUtils;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.Extra;
import com.ss.android.ugc.core.paging.Listing;
import com.ss.android.ugc.core.paging.builder.ListingBuilder;
import com.ss.android.ugc.core.paging.callback.LoadMoreCallback;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.model.SearchItem;
import com.ss.android.ugc.live.search.v2.repository.TagCache;

import dagger.MembersInjector;
import io.reactivex.Observable;

import java.util.List;

public class SearchTagFragmentRepository implements LifecycleObserver, LoadMoreCallback<SearchItem>{
    SearchApi searchApi;
    IUserCenter userCenter;
    TagCache tagCache;
    /**
     * Shared across page loads; a refresh or start resets it to 0.
     */
    private int offset = 0;
    private boolean needRefresh;
    private int tagId;

    public SearchTagFragmentRepository(MembersInjector<SearchTagFragmentRepository> memberInjector) {
        memberInjector.injectMembers(this);
    }

    @Override
    public Observable<Pair<List<SearchItem>, Extra>> createObservable(boolean refresh, Long lastItemId, int tryToLoadCount) {
        // A refresh restarts from the first item; later loads continue from the stored offset.
        if (refresh) {
            this.offset = 0;
        }
        // The returned cache value is not used here.
        tagCache.getCachedSearchTagData(this.tagId);
        return searchApi.getTagListItems(this.tagId, this.offset, 6, this.needRefresh).map(res -> {
            Extra extra = res.extra;
            List<SearchItem> list = res.data;
            // The offset grows by the items actually received, so two full pages of 6 leave it at
            // 12 for the third request.
            offset += list.size();
            return Pair.create(list, extra);
        }).doOnNext(pair -> {
            List<SearchItem> data = pair.first;
            if (!CollectionUtils.isEmpty(data)) {
                for (SearchItem item : data) {
                    userCenter.cache(item.getUser());
                }
            }

        });
    }

    public Listing<SearchItem> start(int tagId, boolean needRefresh) {
        this.tagId = tagId;
        this.offset = 0;
        this.needRefresh = needRefresh;

        // Page size and prefetch distance both match the 6 items requested per call, and
        // placeholders are off, so the list only holds loaded items.
        return new ListingBuilder<SearchItem>()
                .loadMoreCallback(this)
                .pageConfig(new PagedList.Config.Builder()
                        .setEnablePlaceholders(false)
                        .setPageSize(6)
                        .setPrefetchDistance(6)
                        .build()).build();
    }
}
