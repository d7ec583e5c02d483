package com.ss.android.ugc.live.main.tab.model;

import java.util.List;

/**
 * Tells whether a newly fetched tab list differs from the one already held.
 */
public interface FeedTabSource<T> {
    boolean isSame(List<T> oldList, List<T> newList);
}
