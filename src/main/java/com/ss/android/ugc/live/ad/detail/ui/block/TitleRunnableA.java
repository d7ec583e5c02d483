/*
 * Action that, when called, has AdTitleBlock run dislikeCurrentAd. Unlike AdClickRunnable, it
 * holds no ad of its own. MossProxy.aD replaces the call when iS reports a redirect.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Action;

public final class TitleRunnableA implements Action {
    public static IMoss changeQuickRedirect;
    private final AdTitleBlock block;

    TitleRunnableA(AdTitleBlock block) {
        this.block = block;
    }

    @Override
    public void call() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3411, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3411, new Class[0], Void.TYPE);
        } else {
            this.block.dislikeCurrentAd();
        }
    }
}
