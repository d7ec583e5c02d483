/*
 * Adapts BannerViewHolder.handleState to an RxJava Consumer of Boolean flags. Each flag is passed
 * to the holder unless MossProxy.iS returns true, in which case MossProxy.aD handles the call.
 */
package com.ss.android.ugc.live.feed.adapter.banner;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BannerStateConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final BannerViewHolder holder;

    @Override
    public void accept(Object visible) {
        if (MossProxy.iS(new Object[]{visible}, this, changeQuickRedirect, false, 8039, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{visible}, this, changeQuickRedirect, false, 8039, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Items must be Boolean, and any other type throws ClassCastException here before the
            // holder is reached.
            this.holder.handleState((Boolean) visible);
        }
    }

    BannerStateConsumer(BannerViewHolder bannerViewHolder) {
        this.holder = bannerViewHolder;
    }
}
