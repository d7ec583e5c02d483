/*
 * A stateless, single-instance view-holder factory for hashtag suggestion rows. create hands the
 * parent and payload to SugModule.createHashTagViewHolder, which inflates the hashtag row layout.
 */
package com.ss.android.ugc.live.search.sug.di;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class HashTagFactory implements ViewHolderFactory {
    /**
     * The private constructor keeps this the only instance, and SugModule.provideHashTagFactory
     * returns it.
     */
    static final ViewHolderFactory hashTagFactory = new HashTagFactory();
    public static IMoss changeQuickRedirect;

    private HashTagFactory() {
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] payload) {
        return MossProxy.iS(new Object[]{parent, payload}, this, changeQuickRedirect, false, 13088, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, payload}, this, changeQuickRedirect, false, 13088, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : SugModule.createHashTagViewHolder(parent, payload);
    }
}
