/*
 * Applies one follow-state update to a recommended-user row: each item is cast to FollowPair and
 * handed, together with the User captured at subscription, to the holder's applyFollowPair, which
 * stores the status and restyles the button.
 */
package com.ss.android.ugc.live.follow.recommend.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.User;

import io.reactivex.functions.Consumer;

public final class FollowStateConsumer implements Consumer<Object> {

    public static IMoss changeQuickRedirect;
    private final FollowRecUserViewHolder holder;
    /**
     * The user bound when the subscription was made, not necessarily the one the row shows later.
     */
    private final User user;

    FollowStateConsumer(FollowRecUserViewHolder holder, User user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void accept(Object followPair) {
        if (MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 8935, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 8935, new Class[]{Object.class}, Void.TYPE);
        } else {
            holder.applyFollowPair(user, (FollowPair) followPair);
        }
    }
}
