/*
 * ViewHolderFactory with no instance state and a single instance; it builds like-list video
 * holders by delegating to LikeFeedModule.createViewHolder.
 */
package com.ss.android.ugc.live.profile.like.factory;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class LikeVideoViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * The private constructor makes this the only instance; LikeFeedModule.provideLikeVideoFactory
     * returns it.
     */
    static final ViewHolderFactory INSTANCE = new LikeVideoViewHolderFactory();

    private LikeVideoViewHolderFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] params) {
        if (MossProxy.iS(new Object[]{parent, params}, this, changeQuickRedirect, false, 11843, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, params}, this, changeQuickRedirect, false, 11843, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // params is passed through unchanged; createViewHolder reads index 0 for the FeedDataKey
        // and index 1 for the click subject.
        return LikeFeedModule.createViewHolder(parent, params);
    }
}
