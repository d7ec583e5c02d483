package com.ss.android.ugc.live.feed.position;

/**
 * A feed query's paged data together with what goes with it, such as the holder of the position
 * to show.
 */
public class FeedPagedResult<D, E> {
    public final D data;
    public final E extra;

    public FeedPagedResult(D data, E extra) {
        this.data = data;
        this.extra = extra;
    }
}
