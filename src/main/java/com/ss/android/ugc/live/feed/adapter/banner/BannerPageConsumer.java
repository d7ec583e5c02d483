/*
 * Adapts BannerViewHolder.handlePageChange to an RxJava Consumer. Each emitted item goes as it is
 * to the holder passed in, except when MossProxy.iS returns true and MossProxy.aD handles the
 * call.
 */
package com.ss.android.ugc.live.feed.adapter.banner;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BannerPageConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    /**
     * Final and set only in the constructor, so the consumer stays tied to one holder.
     */
    private final BannerViewHolder holder;

    @Override
    public void accept(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 8041, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 8041, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.holder.handlePageChange(event);
        }
    }

    BannerPageConsumer(BannerViewHolder bannerViewHolder) {
        this.holder = bannerViewHolder;
    }
}
