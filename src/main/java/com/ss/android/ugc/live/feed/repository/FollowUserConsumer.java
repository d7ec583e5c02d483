/*
 * Passes each IUserCenter.UserState from a stream to FollowFeedRepository.onUserStateChange. It
 * first checks MossProxy.iS, and when that returns true it calls MossProxy.aD instead.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

public final class FollowUserConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;
    private final FollowFeedRepository repository;

    FollowUserConsumer(FollowFeedRepository followFeedRepository) {
        this.repository = followFeedRepository;
    }

    @Override
    public void accept(Object userState) {
        // With iS true, aD takes the state and onUserStateChange is skipped.
        if (MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 8588, new Class[]{Object.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 8588, new Class[]{Object.class},
                    Void.TYPE);
        } else {
            // A value of another type throws ClassCastException; a null passes through as null,
            // since casting null does not throw.
            this.repository.onUserStateChange((IUserCenter.UserState) userState);
        }
    }
}
