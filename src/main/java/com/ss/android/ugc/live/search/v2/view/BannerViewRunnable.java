/*
 * Wraps a BannerView in a Runnable whose run scrolls that banner to its next page, unless the
 * MossProxy guard below takes the call instead.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BannerViewRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final BannerView bannerView;

    BannerViewRunnable(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        // When iS returns true, aD is called and the scroll is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13430, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13430, new Class[0], Void.TYPE);
            return;
        }
        bannerView.scrollToNextPage();
    }
}
