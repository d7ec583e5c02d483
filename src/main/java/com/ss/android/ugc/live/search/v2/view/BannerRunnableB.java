/*
 * Does the same job as BannerRunnableA: a task that, when run, asks the BannerView it holds to
 * scroll to its next page.
 */
package com.ss.android.ugc.live.search.v2.view;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BannerRunnableB implements Runnable {
    public static IMoss changeQuickRedirect;
    /**
     * Held strongly for the task's lifetime and set only by the package-private constructor.
     */
    private final BannerView banner;

    BannerRunnableB(BannerView banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        // A redirect accepted by MossProxy.iS replaces the scroll with MossProxy.aD; otherwise the
        // banner advances one page.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13432, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13432, new Class[0], Void.TYPE);
        }
        else {
            this.banner.scrollToNextPage();
        }
    }
}
