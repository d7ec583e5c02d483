/*
 * Animator update listener that passes each frame's ValueAnimator to the up-slide guide's
 * updateGuideAlpha, so the guide's alpha follows the animation.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.animation.ValueAnimator;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SlidePanelAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public static IMoss changeQuickRedirect;
    /**
     * Guide whose alpha is driven by the animation; it is fixed at construction.
     */
    private final DetailGuideBlock.UpSlideGuide panel;

    SlidePanelAnimationListener(DetailGuideBlock.UpSlideGuide panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // On a true check, the animator goes to MossProxy.aD and updateGuideAlpha is skipped for
        // that frame.
        if (MossProxy.iS(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 6408, new Class[]{ValueAnimator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 6408, new Class[]{ValueAnimator.class}, Void.TYPE);
        } else {
            // The animator itself is passed, so the guide reads the current animated value from it
            // on every update.
            this.panel.updateGuideAlpha(valueAnimator);
        }
    }
}
