package com.ss.android.ugc.live.feed.markread.api;

/**
 * Created by the feed modules and handed to the feed repositories; the tree makes no call on it.
 */
public interface MarkUnReadApi {
}
