/*
 * Applies each MarkUnReadResult a stream emits to a fixed item list by calling
 * FeedRepository.applyReadMark. The list and the repository are captured at construction, so every
 * emission works on the same list reference.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.markread.model.MarkUnReadResult;

import java.util.List;

public final class ReadMarkConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    private final List items;
    private final FeedRepository repository;

    ReadMarkConsumer(FeedRepository feedRepository, List list) {
        this.repository = feedRepository;
        this.items = list;
    }

    @Override
    public void accept(Object result) {
        // If iS returns true, aD gets the result and applyReadMark is not called.
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 8549, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 8549, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            // The list goes first and the result second; a value that is not a MarkUnReadResult
            // throws ClassCastException.
            this.repository.applyReadMark(this.items, (MarkUnReadResult) result);
        }
    }
}
