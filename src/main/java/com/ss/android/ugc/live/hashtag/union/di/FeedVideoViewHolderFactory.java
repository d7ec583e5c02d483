/*
 * Stateless singleton ViewHolderFactory whose create passes the parent ViewGroup and the extras
 * array to HashTagUnionModule.createViewHolder, unless MossProxy.iS sends the call to
 * MossProxy.aD.
 */
package com.ss.android.ugc.live.hashtag.union.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class FeedVideoViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    /**
     * The private constructor leaves this as the only instance;
     * HashTagUnionModule.provideFeedVideoFactory hands it out.
     */
    static final ViewHolderFactory INSTANCE = new FeedVideoViewHolderFactory();

    private FeedVideoViewHolderFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup inflater, Object[] data) {
        return MossProxy.iS(new Object[]{inflater, data}, this, changeQuickRedirect, false, 9237, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{inflater, data}, this, changeQuickRedirect, false, 9237, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : HashTagUnionModule.createViewHolder(inflater, data);
    }
}
