/*
 * Turns a click into a call to the holder's onUnfollowClick, passing the feed item and user
 * captured at construction along with the clicked view. MossProxy index 7935 is checked first.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.user.User;

public final class FollowUserClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;

    private final FollowVideoViewHolder holder;
    private final FeedItem feedItem;
    private final User user;

    FollowUserClickListener(FollowVideoViewHolder holder, FeedItem feedItem, User user) {
        this.holder = holder;
        this.feedItem = feedItem;
        this.user = user;
    }

    @Override
    public void onClick(View view) {

        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7935, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7935, new Class[]{View.class}, Void.TYPE);
        } else {
            // All fields are final, so every click reports the same item and user pair captured at
            // construction. A true MossProxy check bypasses this call.
            holder.onUnfollowClick(feedItem, user, view);
        }
    }
}
