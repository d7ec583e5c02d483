/*
 * Maps each ApiResponse from a stream through FollowFeedRepository.handleResponse and emits
 * whatever that method returns. A refresh flag fixed at construction is passed along with each
 * response.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

public final class FollowFeedMapper implements io.reactivex.functions.Function {
    public static IMoss changeQuickRedirect;
    private final boolean refresh;
    private final FollowFeedRepository repository;

    FollowFeedMapper(FollowFeedRepository followFeedRepository, boolean refresh) {
        this.repository = followFeedRepository;
        this.refresh = refresh;
    }

    @Override
    public Object apply(Object response) {
        // With iS true, aD's return value is emitted in place of handleResponse's result.
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 8593, new Class[]{Object.class},
                Object.class)) {
            return MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 8593, new Class[]{Object.class},
                    Object.class);
        }
        // A value that is not an ApiResponse throws ClassCastException.
        return this.repository.handleResponse(this.refresh, (ApiResponse) response);
    }
}
