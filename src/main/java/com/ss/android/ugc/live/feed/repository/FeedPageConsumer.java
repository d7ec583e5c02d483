/*
 * Binds a FeedRepository to one PagingList, and for each Long a stream emits, calls onPagingLoaded
 * with that list and the value. Both targets are fixed at construction, so a new instance is
 * needed for another list.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.PagingList;

public final class FeedPageConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    private final PagingList pagination;
    private final FeedRepository repository;

    FeedPageConsumer(FeedRepository feedRepository, PagingList pagingList) {
        this.repository = feedRepository;
        this.pagination = pagingList;
    }

    @Override
    public void accept(Object loadedAt) {
        // A true result from iS diverts the call to aD, and onPagingLoaded is skipped for this
        // value.
        if (MossProxy.iS(new Object[]{loadedAt}, this, changeQuickRedirect, false, 8546, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{loadedAt}, this, changeQuickRedirect, false, 8546, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            // The PagingList comes first and the emitted value second; the value must be a Long or
            // a ClassCastException is thrown.
            this.repository.onPagingLoaded(this.pagination, (Long) loadedAt);
        }
    }
}
