/*
 * Gives an item view a press effect. Each listener owns one 80 ms ValueAnimator running from 1.0
 * to 0.98, and its frames scale the view through ScaleUpdateListener and applyAnimatedScale.
 * Pressing starts the shrink, and lifting or cancelling plays it backwards, while the touch itself
 * is left for the view's normal handling.
 */
package com.ss.android.ugc.login.ui.widget;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TouchScaleListener implements View.OnTouchListener {
    public static IMoss changeQuickRedirect;

    final View view;
    final BasePlatformView basePlatformView;
    ValueAnimator animator;


    TouchScaleListener(BasePlatformView platformView, View view) {
        this.basePlatformView = platformView;
        this.view = view;
        // Must run after view is assigned, because createAnimator hands view to the
        // ScaleUpdateListener it builds.
        this.animator = createAnimator();
    }

    private ValueAnimator createAnimator() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15054, new Class[0], ValueAnimator.class)) {
            return (ValueAnimator) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15054, new Class[0], ValueAnimator.class);
        }
        // Shrinks to 98% of full size, so a 100px-wide item ends the press at 98px.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.98f);
        animator.setDuration(80);
        animator.addUpdateListener(new ScaleUpdateListener(view));
        return animator;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MossProxy.iS(new Object[]{v, event}, this, changeQuickRedirect, false, 15053, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{v, event}, this, changeQuickRedirect, false, 15053, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // Moves between DOWN and UP are ignored; if UP arrives before the 80 ms shrink ends,
        // reverse plays back from the current value.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            animator.start();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            animator.reverse();
        }
        // Returning false leaves the event unconsumed, so the view's click listener still fires.
        return false;
    }

    static final void applyAnimatedScale(View view, ValueAnimator animator) {
        if (MossProxy.iS(new Object[]{view, animator}, null, changeQuickRedirect, true, 15055, new Class[]{View.class, ValueAnimator.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, animator}, null, changeQuickRedirect, true, 15055, new Class[]{View.class, ValueAnimator.class}, Void.TYPE);
            return;
        }
        // For an ofFloat animator the animated value is a Float, which the cast unboxes; X and Y
        // get the same value so the view keeps its proportions.
        float scale = (float) animator.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
