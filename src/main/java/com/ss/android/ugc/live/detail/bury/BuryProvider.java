/*
 * Contract for reporting a feed key's bury support as an int.
 */
package com.ss.android.ugc.live.detail.bury;

import com.ss.android.ugc.core.model.feed.FeedDataKey;

public interface BuryProvider {
    int supportBury(FeedDataKey key);
}
