/*
 * Adapts FollowRecommendAdapterModule.createTitleHolder to the ViewHolderFactory interface through
 * one shared, stateless instance, passing the parent and argument array straight through unless
 * the changeQuickRedirect hook supplies the holder.
 */
package com.ss.android.ugc.live.follow.recommend;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class FollowRecommendTitleFactory implements ViewHolderFactory {
    // Hot-patch hook; when a patch is installed, calls are redirected through MossProxy.
    public static IMoss changeQuickRedirect;
    /**
     * The constructor is private, so this field is the only instance; it holds no state and can be
     * shared.
     */
    static final ViewHolderFactory INSTANCE = new FollowRecommendTitleFactory();

    private FollowRecommendTitleFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        // No null check here: whatever createTitleHolder returns, null included, goes back to the
        // caller.
        return MossProxy.iS(
                new Object[]{parent, args}, this, changeQuickRedirect, false, 8906, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)
                ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 8906, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)
                : FollowRecommendAdapterModule.createTitleHolder(parent, args);
    }
}
