/*
 * Forwards each frame of the fade-out animator to CustomInfoBlock.onFadeOutUpdate, which copies
 * the falling value into the view's alpha. initAnimators attaches it with the owning block, and
 * the update reaches the block unless MossProxy takes over the call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.animation.ValueAnimator;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FadeOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public static IMoss changeQuickRedirect;
    /**
     * The block whose view is faded; it is fixed at construction.
     */
    private final CustomInfoBlock block;

    FadeOutUpdateListener(CustomInfoBlock block) {
        this.block = block;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 5686, new Class[]{ValueAnimator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 5686, new Class[]{ValueAnimator.class}, Void.TYPE);
        } else {
            this.block.onFadeOutUpdate(animation);
        }
    }
}
