/*
 * Forwards stream errors to FeedCallback.onError together with a refresh flag fixed at
 * construction. Separate instances can report one callback's errors with true or with false.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FeedRepositoryErrorConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    private final boolean refresh;
    private final FeedRepository.FeedCallback repository;

    FeedRepositoryErrorConsumer(FeedRepository.FeedCallback feedCallback, boolean refresh) {
        this.repository = feedCallback;
        this.refresh = refresh;
    }

    @Override
    public void accept(Object error) {
        // If iS returns true, aD takes the error and onError is not called.
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 8567, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 8567, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            // The flag is passed before the error; a value that is not a Throwable throws
            // ClassCastException.
            this.repository.onError(this.refresh, (Throwable) error);
        }
    }
}
