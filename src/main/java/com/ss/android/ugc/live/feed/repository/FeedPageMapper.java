/*
 * Maps each Integer a stream emits into the result of FeedRepository.buildFeedPage. It combines
 * that value with a category and an item list captured at construction, so every emission reuses
 * the same category and the same list reference.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public final class FeedPageMapper implements io.reactivex.functions.Function {
    public static IMoss changeQuickRedirect;
    private final String category;
    private final List items;
    private final FeedRepository repository;

    FeedPageMapper(FeedRepository feedRepository, String category, List items) {
        this.repository = feedRepository;
        this.category = category;
        this.items = items;
    }

    @Override
    public Object apply(Object first) {
        // When iS returns true, whatever aD returns becomes the mapped value in place of
        // buildFeedPage's result.
        if (MossProxy.iS(new Object[]{first}, this, changeQuickRedirect, false, 8542, new Class[]{Object.class},
                Object.class)) {
            return MossProxy.aD(new Object[]{first}, this, changeQuickRedirect, false, 8542, new Class[]{Object.class},
                    Object.class);
        }
        // The emitted value is the last argument; a value that is not an Integer throws
        // ClassCastException.
        return this.repository.buildFeedPage(this.category, this.items, (Integer) first);
    }
}
