/*
 * Forwards each frame of the fade-in animator to CustomInfoBlock.onFadeInUpdate, which copies the
 * animated value into the view's alpha. initAnimators creates this listener with the owning block,
 * and the update reaches the block unless MossProxy takes over the call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.animation.ValueAnimator;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public static IMoss changeQuickRedirect;
    /**
     * The block whose view is faded; it is fixed at construction.
     */
    private final CustomInfoBlock block;

    FadeInUpdateListener(CustomInfoBlock block) {
        this.block = block;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 5687, new Class[]{ValueAnimator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 5687, new Class[]{ValueAnimator.class}, Void.TYPE);
        } else {
            this.block.onFadeInUpdate(animation);
        }
    }
}
