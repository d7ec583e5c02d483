/*
 * Bridges an Rx Consumer to the holder: each value is cast to FollowPair and passed to
 * handleFollowPair. MossProxy.iS is checked first with index 8013, and a true result routes the
 * value to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.follow.FollowPair;

public final class FollowPairConsumer implements io.reactivex.functions.Consumer {
    public static IMoss changeQuickRedirect;

    private final VideoWithFollowCardViewHolder holder;

    FollowPairConsumer(VideoWithFollowCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object t) {

        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 8013, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 8013, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value of any type other than FollowPair throws ClassCastException at this cast.
            holder.handleFollowPair((FollowPair) t);
        }
    }
}
