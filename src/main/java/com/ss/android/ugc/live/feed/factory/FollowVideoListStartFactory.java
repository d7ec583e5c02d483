/*
 * Stateless ViewHolderFactory that forwards each create call to
 * FeedViewHolderFactory.createFollowVideoListStartViewHolder, which inflates
 * item_follow_video_list_start, unless MossProxy.iS diverts the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.feed.factory;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class FollowVideoListStartFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * The only instance, because the constructor is private;
     * FeedViewHolderFactory.getFollowVideoListStartFactory returns it.
     */
    static final ViewHolderFactory INSTANCE = new FollowVideoListStartFactory();

    private FollowVideoListStartFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        // args is forwarded but ignored by the static builder on the normal path.
        return MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 8316,
            new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)
            ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 8316,
                new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)
            : FeedViewHolderFactory.createFollowVideoListStartViewHolder(parent, args);
    }
}
