/*
 * Click listener that forwards each tap to the up-slide guide's onUpSlideGuideClick, unless the
 * MossProxy check handles the call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SlidePanelClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final DetailGuideBlock.UpSlideGuide panel;

    SlidePanelClickListener(DetailGuideBlock.UpSlideGuide panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // A true check sends the view to MossProxy.aD, and the guide's click handler does not run.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6407, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6407, new Class[]{View.class}, Void.TYPE);
        } else {
            // The tapped view is passed through unchanged.
            this.panel.onUpSlideGuideClick(view);
        }
    }
}
