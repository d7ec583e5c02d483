/*
 * RxJava Consumer that, for each emitted User2, calls updateFollowStatus on a RecUserAdapter with
 * a User and a BaseViewHolder captured at construction.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.widget.BaseRecyclerAdapter.BaseViewHolder;

import io.reactivex.functions.Consumer;

public final class WatchAllRecUserActionConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileWatchAllRecUserBlock.RecUserAdapter handler;
    private final User user;
    private final BaseViewHolder viewHolder;

    /**
     * User and view holder are fixed here, so each consumer belongs to one bound row; a holder
     * reused for another user needs a new consumer.
     */
    WatchAllRecUserActionConsumer(UserProfileWatchAllRecUserBlock.RecUserAdapter handler, User user, BaseViewHolder viewHolder) {
        this.handler = handler;
        this.user = user;
        this.viewHolder = viewHolder;
    }

    @Override
    public void accept(Object value) {
        // A registered Moss patch takes over the call when present.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11676, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11676, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not User2 throws ClassCastException before updateFollowStatus runs.
            this.handler.updateFollowStatus(this.user, this.viewHolder, (User2) value);
        }
    }
}
