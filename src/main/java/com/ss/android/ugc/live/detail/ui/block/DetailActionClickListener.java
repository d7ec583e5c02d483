/*
 * Turns a tap on a view into a call to the slide-left guide's onSlideLeftGuideClick, unless the
 * MossProxy check in onClick takes the call first.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DetailActionClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    /**
     * The guide that receives each click; it is set once in the constructor and never replaced.
     */
    private final DetailGuideBlock.SlideLeftGuide actionBar;

    DetailActionClickListener(DetailGuideBlock.SlideLeftGuide actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onClick(View view) {
        // When this check is true, the same view goes to MossProxy.aD and the guide never sees the
        // click.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6397, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6397, new Class[]{View.class}, Void.TYPE);
        } else {
            this.actionBar.onSlideLeftGuideClick(view);
        }
    }
}
