/*
 * Supplies a FeedLoadCallback whose act does nothing, so the feed list and cache extra pass
 * through unchanged whether or not the load is a refresh.
 */
package com.ss.android.ugc.live.feed.interceptor;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.FeedLoadCallback;

import java.util.List;

public class NoOpFeedDataInterceptor implements FeedLoadCallback {
    public static IMoss changeQuickRedirect;

    // Leaves the loaded feed data unchanged.
    @Override
    public void act(boolean isRefresh, Pair<List<FeedItem>, CacheExtra> feedItems) {
    }
}
