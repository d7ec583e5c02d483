package com.ss.android.ugc.live.feed.markread.api;

import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.FeedResponse;

import io.reactivex.Observable;

/**
 * Created by the feed modules and handed to the feed repositories, which tell the server of each
 * video seen in a feed.
 */
public interface MarkUnReadApi {
    @h("/hotsoon/feed/mark_read/")
    Observable<FeedResponse> markRead(@y("item_id") long itemId);
}
