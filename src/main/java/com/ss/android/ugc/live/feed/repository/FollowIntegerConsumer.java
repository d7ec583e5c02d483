package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Sends each emitted value to onDelayFinished as an Integer; it is cast, not converted, so a Long
 * throws.
 */
public final class FollowIntegerConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    private final FollowFeedRepository repository;

    FollowIntegerConsumer(FollowFeedRepository followFeedRepository) {
        this.repository = followFeedRepository;
    }

    @Override
    public void accept(Object value) {
        // On a true result the proxy call replaces the repository call.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 8591, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 8591, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            this.repository.onDelayFinished((Integer) value);
        }
    }
}
