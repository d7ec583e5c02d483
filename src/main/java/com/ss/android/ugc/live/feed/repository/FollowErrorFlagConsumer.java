/*
 * Reports stream errors to FollowFeedRepository.onApiError together with a refresh flag set at
 * construction. Each instance therefore carries its own fixed flag value for every error it
 * forwards.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FollowErrorFlagConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    private final boolean refresh;
    private final FollowFeedRepository repository;

    FollowErrorFlagConsumer(FollowFeedRepository followFeedRepository, boolean refresh) {
        this.repository = followFeedRepository;
        this.refresh = refresh;
    }

    @Override
    public void accept(Object error) {
        // If iS returns true, aD gets the error and onApiError is not called.
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 8596, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 8596, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            // The flag goes first and the error second; a value that is not a Throwable throws
            // ClassCastException.
            this.repository.onApiError(this.refresh, (Throwable) error);
        }
    }
}
