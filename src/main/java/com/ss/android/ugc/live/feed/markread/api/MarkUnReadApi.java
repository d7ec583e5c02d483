package com.ss.android.ugc.live.feed.markread.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.FeedResponse;

import io.reactivex.Observable;

/**
 * Created by the feed modules and handed to the feed repositories, which tell the server of each
 * video seen in a feed.
 */
public interface MarkUnReadApi {
    @GET("/hotsoon/feed/mark_read/")
    Observable<FeedResponse> markRead(@Query("item_id") long itemId);
}
