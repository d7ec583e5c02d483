/*
 * Builds follow rows for the gossip list. It stores one DetailNavigator and, on each create call,
 * lets GossipModule.createFollowViewHolder inflate the follow layout under the given parent and
 * wrap it with that navigator.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

public final class FollowHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * Assigned only in the constructor. Each follow holder made here shares this one navigator.
     */
    private final DetailNavigator detail;

    FollowHolderFactory(DetailNavigator detail) {
        this.detail = detail;
    }

    @Override
    public BaseViewHolder create(ViewGroup viewGroup, Object[] passThrough) {
        // If MossProxy.iS is true for 8841, the MossProxy.aD result is cast and returned.
        // Otherwise a new follow holder is built for this parent.
        return MossProxy.iS(new Object[]{viewGroup, passThrough}, this, changeQuickRedirect, false, 8841, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{viewGroup, passThrough}, this, changeQuickRedirect, false, 8841, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : GossipModule.createFollowViewHolder(this.detail, viewGroup, passThrough);
    }
}
