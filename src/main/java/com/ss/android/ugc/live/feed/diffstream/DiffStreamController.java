/*
 * Interface for deciding per feed key whether the diff stream applies, its request parameter, URL
 * path, reset and render delay.
 */
package com.ss.android.ugc.live.feed.diffstream;

import com.ss.android.ugc.core.model.feed.FeedDataKey;

public interface DiffStreamController {
    int diffStreamParams(FeedDataKey feedDataKey);

    String diffStreamUrl(FeedDataKey feedDataKey);

    void invalid(FeedDataKey feedDataKey);

    boolean isDiffStream(FeedDataKey feedDataKey);

    boolean pushDiffStream();

    long renderDelay();
}
