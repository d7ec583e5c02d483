/*
 * Contract for duplicate-video handling in the feed: need says whether a feed key takes part, and
 * onRepeat reports one repeated video.
 */
package com.ss.android.ugc.live.feed.i;

import com.ss.android.ugc.core.model.feed.FeedDataKey;

public interface DuplicateHandler {
    boolean need(FeedDataKey key);

    //id 视频id；from 为2时重复来自push，否则来自feed；type 为2时上报push_duplicate，否则上报video_show_duplicate；requestId 请求id
    void onRepeat(long id, int from, int type, String category, String requestId);
}
