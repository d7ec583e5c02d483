/*
 * An image view that spins its drawable endlessly while it is on screen. One rotation animation is
 * built in every constructor and reused. It is started when the view is attached while VISIBLE,
 * and cleared when the view is detached. setVisibility also starts or clears it, but only when the
 * visibility value really changes, so attach, detach and visibility changes all control the same
 * animation object.
 */
package com.ss.android.ugc.live.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class CommentLoadingView extends AppCompatImageView {
    public static IMoss changeQuickRedirect;
    private Animation animation;

    public CommentLoadingView(Context context) {
        super(context);
        initAnimation();
    }

    public CommentLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimation();
    }

    public CommentLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimation();
    }

    /**
     * Builds the single animation that every later start reuses. Each constructor calls this right
     * after super, before the view can be attached or have its visibility changed.
     */
    private void initAnimation(){
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14291, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14291, new Class[0], Void.TYPE);
            return;
        }
        // The pivot is half the view's own width and height, so the image turns about its center.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,0.5F);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        // INFINITE repeats, a linear interpolator and 1000 ms per turn give a steady 360 degrees
        // per second, with no easing at the start or end of each turn.
        animation.setDuration(1000);
    }

    @Override public void onAttachedToWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14292, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14292, new Class[0], Void.TYPE);
            return;
        }
        super.onAttachedToWindow();
        // A view that is INVISIBLE or GONE when attached does not start spinning here.
        // setVisibility starts it later, when it changes to VISIBLE.
        if (this.getVisibility() == View.VISIBLE){
            startAnimation(animation);
        }
    }

    @Override public void onDetachedFromWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14293, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14293, new Class[0], Void.TYPE);
            return;
        }
        super.onDetachedFromWindow();
        // Clearing the animation on detach stops the endless rotation once the view leaves the
        // window.
        clearAnimation();
    }

    @Override public void setVisibility(int visibility) {
        if (MossProxy.iS(new Object[] { visibility }, this, changeQuickRedirect, false, 14294, new Class[] { int.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { visibility }, this, changeQuickRedirect, false, 14294, new Class[] { int.class }, Void.TYPE);
            return;
        }
        // The old value is read before super changes it, so the animation is only started or
        // cleared on a real change. For example, calling setVisibility(VISIBLE) twice does not
        // restart the turn from 0 degrees.
        int oldVisibility = getVisibility();
        super.setVisibility(visibility);
        if (visibility != oldVisibility){
            // INVISIBLE and GONE both clear the animation. A change back to VISIBLE starts it
            // whether or not the view is currently attached.
            if (visibility != View.VISIBLE){
                clearAnimation();
            }else{
                startAnimation(animation);
            }
        }
    }

    // Calls the super implementation selected by the hash of its name.
    private Object proxySuperdf89(String methodName, Object[] args) {
        // A name that matches no case falls through and returns null. Every case here wraps a void
        // method, so null is the only possible result.
        switch (methodName.hashCode()) {
            case -2086273193:
                super.setVisibility(((Number) args[0]).intValue());
                break;
            case 206358773:
                super.onAttachedToWindow();
                break;
            case 1094549281:
                super.onDetachedFromWindow();
                break;
            default:
                break;
        }
        return null;
    }
}
