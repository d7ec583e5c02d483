/*
 * RxJava Consumer that binds one User to its SearchResultUserShowItemViewHolder. For each emitted
 * value it casts the value to FollowPair and passes it to applyFollowPair with the captured user,
 * unless the MossProxy check diverts the call.
 */
package com.ss.android.ugc.live.search.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.User;

import io.reactivex.functions.Consumer;

public final class SearchResultUserShowItemFollowConsumer implements Consumer {
    private final SearchResultUserShowItemViewHolder viewHolder;
    private final User user;
    public static IMoss changeQuickRedirect;

    /**
     * Package-private. The user is captured when the consumer is created and is the same for every
     * emission it receives.
     */
    SearchResultUserShowItemFollowConsumer(SearchResultUserShowItemViewHolder viewHolder, User user) {
        this.viewHolder = viewHolder;
        this.user = user;
    }

    @Override
    public void accept(Object followPair) {
        if (MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 12848, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 12848, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException for any emission that is not a FollowPair, while
            // a null value passes the cast.
            this.viewHolder.applyFollowPair(this.user, (FollowPair) followPair);
        }
    }
}
