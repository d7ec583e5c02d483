/*
 * Animator update listener that forwards every frame of a ValueAnimator, together with the view
 * and ColorDrawable it was built with, to ZoomAnimationUtils.applyColorAnimation, and holds no
 * state of its own beyond those two references.
 */
package com.ss.android.ugc.live.tools.utils;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ColorFadeListener implements ValueAnimator.AnimatorUpdateListener {
    // Hot-patch hook: when it claims a call, the original body is skipped.
    public static IMoss changeQuickRedirect;
    /**
     * Both references are set once in the constructor, so one listener serves a single view and
     * drawable pair for as long as the animator keeps it.
     */
    private final ColorDrawable drawable;
    private final View view;

    ColorFadeListener(View view, ColorDrawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 14159, new Class[]{ValueAnimator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 14159, new Class[]{ValueAnimator.class}, Void.TYPE);
        } else {
            ZoomAnimationUtils.applyColorAnimation(this.view, this.drawable, animation);
        }
    }
}
