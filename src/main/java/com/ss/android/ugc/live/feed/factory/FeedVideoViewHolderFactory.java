/*
 * Builds feed view holders by passing its stored SchemaHook, the parent ViewGroup and the payload
 * array to BannerViewHolderFactory.createBannerHolder.
 */
package com.ss.android.ugc.live.feed.factory;

import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

public final class FeedVideoViewHolderFactory implements ViewHolderFactory {
    public static IMoss changeQuickRedirect;
    private final SchemaHook feedHelper;

    /**
     * Package-private, so only code in this package can build it; the SchemaHook is fixed here and
     * reused by every later create() call.
     */
    FeedVideoViewHolderFactory(SchemaHook feedHelper) {
        this.feedHelper = feedHelper;
    }

    @Override
    public BaseViewHolder create(ViewGroup parent, Object[] payloads) {
        // Unless MossProxy.iS returns true, in which case MossProxy.aD supplies the holder, parent
        // and payloads reach createBannerHolder unchanged and unchecked.
        return MossProxy.iS(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 8244, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) ? (BaseViewHolder) MossProxy.aD(new Object[]{parent, payloads}, this, changeQuickRedirect, false, 8244, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class) : BannerViewHolderFactory.createBannerHolder(this.feedHelper, parent, payloads);
    }
}
