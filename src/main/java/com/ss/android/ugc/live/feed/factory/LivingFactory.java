/*
 * Stateless ViewHolderFactory that forwards each create call to
 * FeedViewHolderFactory.createLivingViewHolder, which inflates item_follow_living, unless
 * MossProxy.iS diverts the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.feed.factory;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class LivingFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * The only instance, because the constructor is private;
     * FeedViewHolderFactory.getLivingFactory returns it.
     */
    static final ViewHolderFactory INSTANCE = new LivingFactory();

    private LivingFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] args) {
        // args is forwarded but not read by createLivingViewHolder on the normal path.
        return MossProxy.iS(new Object[]{parent, args}, this, changeQuickRedirect, false, 8315,
            new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)
            ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, this, changeQuickRedirect, false, 8315,
                new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)
            : FeedViewHolderFactory.createLivingViewHolder(parent, args);
    }
}
