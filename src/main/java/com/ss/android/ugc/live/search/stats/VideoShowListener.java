/*
 * Reports one shown feed item with its show time; setExtra supplies extra string values.
 */
package com.ss.android.ugc.live.search.stats;

import com.ss.android.ugc.core.model.feed.FeedItem;

import java.util.Map;

public interface VideoShowListener {
    void mobOnVideoShowEvent(FeedItem feedItem, long time);

    void setExtra(Map<String, String> map);
}
