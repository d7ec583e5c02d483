/*
 * Reports whether a feed load succeeded, along with the loaded items paired with their cache
 * extra.
 */
package com.ss.android.ugc.live.feed;

import android.util.Pair;

import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedItem;

import java.util.List;

public interface FeedLoadCallback {
    void act(boolean success, Pair<List<FeedItem>, CacheExtra> pair);
}
