/*
 * Wraps a BannerView so that running this task, for example from a Handler post, moves the banner
 * to its next page.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BannerRunnableA implements Runnable {
    public static IMoss changeQuickRedirect;
    /**
     * Set once by the package-private constructor; the task keeps a strong reference to the banner
     * for as long as the task itself is reachable.
     */
    private final BannerView banner;

    BannerRunnableA(BannerView banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        // If MossProxy.iS accepts this call for the class's changeQuickRedirect, MossProxy.aD
        // handles it instead and scrollToNextPage is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13431, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13431, new Class[0], Void.TYPE);
        }
        else {
            this.banner.scrollToNextPage();
        }
    }
}
