/*
 * Adapts BannerViewHolder.handleEvent to an RxJava Consumer, so each item a stream emits goes
 * unchanged to the holder given at construction, unless MossProxy.iS claims the call.
 */
package com.ss.android.ugc.live.feed.adapter.banner;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BannerEventConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    /**
     * Set once by the constructor, and every accepted event goes to this holder.
     */
    private final BannerViewHolder holder;

    @Override
    public void accept(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 8040, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 8040, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.holder.handleEvent(event);
        }
    }

    BannerEventConsumer(BannerViewHolder bannerViewHolder) {
        this.holder = bannerViewHolder;
    }
}
