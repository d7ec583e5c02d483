/*
 * Shared click listener that reports a follow-guide click by passing the clicked view to
 * DetailBottomNameBlock.trackFollowGuideClick.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BottomNameClickHandler implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    /**
     * Single stateless instance for all callers, since the private constructor allows no others.
     */
    static final View.OnClickListener INSTANCE = new BottomNameClickHandler();

    private BottomNameClickHandler() {
    }

    @Override
    public void onClick(View view) {
        // When MossProxy.iS accepts method id 5890, aD handles the click with the same view and
        // the tracking call is skipped.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 5890, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 5890, new Class[]{View.class}, Void.TYPE);
        } else {
            DetailBottomNameBlock.trackFollowGuideClick(view);
        }
    }
}
