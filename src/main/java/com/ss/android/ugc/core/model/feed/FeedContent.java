package com.ss.android.ugc.core.model.feed;

/**
 * The content of a feed row.
 */
public interface FeedContent {
}
