/*
 * Declares the feed repository contract on top of ItemRepository: setup through init with a
 * FeedConfig, building or querying the paged feed with its position holder, streams for load-more
 * events, covers and refresh waits, leave handling, and the refresh and load-more request-source
 * labels.
 */
package com.ss.android.ugc.live.feed.repository;

import android.arch.lifecycle.LifecycleOwner;

import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.position.FeedPagedResult;
import com.ss.android.ugc.live.feed.position.PositionHolder;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface IFeedRepository extends ItemRepository {

    int index(String key);

    void init(FeedConfig feedConfig);

    FeedPagedResult<PagingList<FeedItem>, PositionHolder> feeds(String categoryName);

    Observable<String> loadMoreCallBack();

    Observable<List<ImageModel>> covers();

    PublishSubject<Integer> waitRefresh();

    FeedPagedResult<PagingList<FeedItem>, PositionHolder> query();

    void onLeave();

    @Override
    void observe(LifecycleOwner owner);

    /**
     * Supplies page size, prefetch distance, the cache key and an event type for one feed.
     */
    interface FeedConfig {

        int pageSize();

        int prefetchSize();

        FeedDataKey getFeedDataKey();

        String eventType();
    }

    FeedDataManager getDataManager();

    void setReqFrom(String refreshReqFrom, String loadMoreReqFrom);
}
