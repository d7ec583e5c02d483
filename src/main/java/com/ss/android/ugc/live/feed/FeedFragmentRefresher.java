package com.ss.android.ugc.live.feed;

import android.support.v7.widget.RecyclerView;

/**
 * Watches a feed list's adapter and refreshes its layout when FeedRefreshTask runs.
 */
public abstract class FeedFragmentRefresher extends RecyclerView.AdapterDataObserver {
    public abstract void refresh();
}
