/*
 * Holds one SSAd for later use. When the Action is called, it passes the ad captured at
 * construction to AdTitleBlock.dislikeAd, or hands the call to MossProxy.aD when MossProxy.iS
 * reports a redirect.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.rxutils.Action;

public final class AdClickRunnable implements Action {
    public static IMoss changeQuickRedirect;
    private final AdTitleBlock block;
    private final SSAd ad;

    AdClickRunnable(AdTitleBlock block, SSAd ad) {
        this.block = block;
        this.ad = ad;
    }

    @Override
    public void call() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3412, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3412, new Class[0], Void.TYPE);
        } else {
            this.block.dislikeAd(this.ad);
        }
    }
}
