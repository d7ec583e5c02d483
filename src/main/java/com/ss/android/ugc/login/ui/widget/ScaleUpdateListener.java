/*
 * Animator update callback tied to one view: on each frame it passes that view and the animator to
 * TouchScaleListener.applyAnimatedScale, which copies the current animated value into the view's X
 * and Y scale.
 */
package com.ss.android.ugc.login.ui.widget;

import android.animation.ValueAnimator;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public static IMoss changeQuickRedirect;

    private final View view;

    /**
     * One instance is made per animator in TouchScaleListener.createAnimator, so each item view
     * has its own.
     */
    ScaleUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 15056, new Class[]{ValueAnimator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 15056, new Class[]{ValueAnimator.class}, Void.TYPE);
        } else {
            TouchScaleListener.applyAnimatedScale(view, animation);
        }
    }
}
