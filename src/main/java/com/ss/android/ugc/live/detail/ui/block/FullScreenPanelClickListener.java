/*
 * Click listener that forwards each tap to the progress guide's onProgressGuideClick, unless the
 * MossProxy check claims the call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FullScreenPanelClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final DetailGuideBlock.ProgressGuide panel;

    FullScreenPanelClickListener(DetailGuideBlock.ProgressGuide panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // On a true check the view goes to MossProxy.aD, and the guide's click handler is skipped.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6401, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6401, new Class[]{View.class}, Void.TYPE);
        } else {
            // The clicked view is passed through unchanged, so the guide can tell which view was
            // tapped.
            this.panel.onProgressGuideClick(view);
        }
    }
}
