/*
 * Routes touch events on a view to BannerViewHolder.handleTouch and returns its answer to Android.
 * When MossProxy.iS returns true, the Boolean from MossProxy.aD is returned instead.
 */
package com.ss.android.ugc.live.feed.adapter.banner;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BannerTouchListener implements View.OnTouchListener {
    public static IMoss changeQuickRedirect;
    private final BannerViewHolder holder;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (MossProxy.iS(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 8038, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 8038, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // Android treats a true result as meaning the event was consumed, so the holder decides
        // whether the touch goes any further.
        return this.holder.handleTouch(view, motionEvent);
    }

    BannerTouchListener(BannerViewHolder bannerViewHolder) {
        this.holder = bannerViewHolder;
    }
}
