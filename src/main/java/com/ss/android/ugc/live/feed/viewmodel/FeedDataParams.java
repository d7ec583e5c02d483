/*
 * Feed request settings that FeedViewModelFactory passes into the feed view models it creates.
 */
package com.ss.android.ugc.live.feed.viewmodel;

public interface FeedDataParams {
    String event();

    long getExtraId();

    int pageSize();

    int prefetchSize();

    String url();
}
