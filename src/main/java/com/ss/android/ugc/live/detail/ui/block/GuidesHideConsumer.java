/*
 * Consumer that passes each Boolean it receives to DetailGuideBlock.onGuidesHideRequested, so a
 * stream can drive hiding the guides.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class GuidesHideConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailGuideBlock owner;

    GuidesHideConsumer(DetailGuideBlock owner2) {
        this.owner = owner2;
    }

    @Override
    public void accept(Object obj) {
        // A true result diverts the value to MossProxy.aD, and onGuidesHideRequested is not
        // called.
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 6389, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 6389, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A non-Boolean value throws ClassCastException here; null passes the cast.
            this.owner.onGuidesHideRequested((Boolean) obj);
        }
    }
}
