/*
 * Creates the view holder for one friend row by passing the parent view, the extra argument array
 * and the activity captured at construction to AtFriendModule.createItemViewHolder.
 */
package com.ss.android.ugc.live.at.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.at.AtFriendActivity;

public final class AtFriendItemViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * Captured once, when AtFriendModule.provideAtFriendItemFactory builds this object, and handed
     * to every holder this factory creates.
     */
    private final AtFriendActivity activity;

    /**
     * Package-private, so instances are made only by code in this package, such as AtFriendModule.
     */
    AtFriendItemViewHolderFactory(AtFriendActivity atFriendActivity) {
        this.activity = atFriendActivity;
    }

    @Override
    public BaseViewHolder create(ViewGroup viewGroup, Object[] objArr) {
        if (MossProxy.iS(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 4287, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{viewGroup, objArr}, this, changeQuickRedirect, false, 4287, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        return AtFriendModule.createItemViewHolder(this.activity, viewGroup, objArr);
    }
}
