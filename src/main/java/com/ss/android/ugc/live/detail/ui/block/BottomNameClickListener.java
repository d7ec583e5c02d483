/*
 * Shared click listener that reports a profile-guide click by passing the clicked view to
 * DetailBottomNameBlock.trackProfileGuideClick.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BottomNameClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    /**
     * Single stateless instance for all callers, since the private constructor allows no others.
     */
    static final View.OnClickListener INSTANCE = new BottomNameClickListener();

    private BottomNameClickListener() {
    }

    @Override
    public void onClick(View view) {
        // When MossProxy.iS accepts method id 5886, aD handles the click with the same view and
        // the tracking call is skipped.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 5886, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 5886, new Class[]{View.class}, Void.TYPE);
        } else {
            DetailBottomNameBlock.trackProfileGuideClick(view);
        }
    }
}
