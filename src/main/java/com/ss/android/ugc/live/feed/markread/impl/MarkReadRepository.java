package com.ss.android.ugc.live.feed.markread.impl;

/**
 * Decides which feed items are marked read; created by FeedCacheModule and handed to the feed
 * repositories, which make no call on it.
 */
public interface MarkReadRepository {
}
