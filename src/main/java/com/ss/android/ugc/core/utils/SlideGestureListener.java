/*
 * Detects one horizontal swipe per touch gesture and publishes it on onLeftSlide or onRightSlide.
 * The owner passes raw events through onTouch into the wrapped GestureDetector, which calls back
 * onDown, onScroll and onFling. onDown clears the scroll totals and the handled flag, and scrolls
 * add to those totals. Whichever of onScroll or onFling first passes its thresholds emits the
 * event and blocks further emissions until the next down event. The direction is flipped when the
 * app layout is right-to-left.
 */
package com.ss.android.ugc.core.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bytedance.ies.uikit.rtl.RtlUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;

import io.reactivex.subjects.PublishSubject;

public class SlideGestureListener extends GestureDetector.SimpleOnGestureListener {
    public static IMoss changeQuickRedirect;
    /**
     * Sum of GestureDetector scroll distances since the last down event. Because distanceX is the
     * previous position minus the current one, a negative total means the finger moved right.
     */
    private float accumulatedDx;
    private float accumulatedDy;
    /**
     * Built with this listener, so events passed to onTouch come back to the overrides below.
     */
    GestureDetector gestureDetector = new GestureDetector(this);
    public final PublishSubject<Object> onLeftSlide = PublishSubject.create();
    public final PublishSubject<Object> onRightSlide = PublishSubject.create();
    /**
     * Set once a slide has been emitted for the current gesture and cleared by reset(), so one
     * gesture never emits twice.
     */
    private boolean slideHandled;

    private void reset() {
        this.slideHandled = false;
        this.accumulatedDx = 0.0f;
        this.accumulatedDy = 0.0f;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 2410, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 2410, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        reset();
        return super.onDown(e);
    }

    /**
     * The owner must call this with each touch event; otherwise no gesture is detected.
     */
    public void onTouch(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 2409, new Class[]{MotionEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 2409, new Class[]{MotionEvent.class}, Void.TYPE);
        } else {
            this.gestureDetector.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (MossProxy.iS(new Object[]{e1, e2, new Float(velocityX), new Float(velocityY)}, this, changeQuickRedirect, false, 2411, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{e1, e2, new Float(velocityX), new Float(velocityY)}, this, changeQuickRedirect, false, 2411, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE)).booleanValue();
        } else if (e1 == null || e2 == null || this.slideHandled) {
            return false;
        } else {
            float x = e2.getX() - e1.getX();
            // A fling counts only if the vertical travel between the two events stays under 100
            // px, the horizontal travel exceeds 100 px and the horizontal speed exceeds 100 px per
            // second. For example, a drop of 40 with a shift of 180 at 900 px/s passes.
            if (Math.abs(e2.getY() - e1.getY()) >= 100.0f || Math.abs(x) <= 100.0f || Math.abs(velocityX) <= 100.0f) {
                return false;
            }
            this.slideHandled = true;
            // The direction comes from the accumulated scroll total, not from x. A negative total
            // emits onRightSlide in left-to-right layouts and onLeftSlide in right-to-left ones. A
            // zero total takes the else branch.
            if (this.accumulatedDx < 0.0f) {
                (RtlUtils.isAppRTL(DependencyHolder.depends().context()) ? this.onLeftSlide : this.onRightSlide).onNext(e2);
            } else {
                (RtlUtils.isAppRTL(DependencyHolder.depends().context()) ? this.onRightSlide : this.onLeftSlide).onNext(e2);
            }
            return true;
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (MossProxy.iS(new Object[]{e1, e2, new Float(distanceX), new Float(distanceY)}, this, changeQuickRedirect, false, 2412, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{e1, e2, new Float(distanceX), new Float(distanceY)}, this, changeQuickRedirect, false, 2412, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE)).booleanValue();
        } else if (e1 == null || e2 == null || this.slideHandled) {
            return false;
        } else {
            this.accumulatedDx += distanceX;
            this.accumulatedDy += distanceY;
            // Emits only when the horizontal total is more than twice the vertical one and over
            // 250 px. Totals of -300 and 100 pass (300 > 200 and 300 > 250) and emit a right slide
            // in a left-to-right layout. Totals of -300 and 160 fail because 300 is not above 320.
            if (Math.abs(this.accumulatedDx) <= Math.abs(this.accumulatedDy) * 2.0f || Math.abs(this.accumulatedDx) <= 250.0f) {
                return false;
            }
            this.slideHandled = true;
            if (this.accumulatedDx < 0.0f) {
                (RtlUtils.isAppRTL(DependencyHolder.depends().context()) ? this.onLeftSlide : this.onRightSlide).onNext(e2);
            } else {
                (RtlUtils.isAppRTL(DependencyHolder.depends().context()) ? this.onRightSlide : this.onLeftSlide).onNext(e2);
            }
            return true;
        }
    }

    // Looked up reflectively by the patch framework to reach super implementations
    private Object proxySuper5f23(String methodName, Object[] args) {
        switch (methodName.hashCode()) {
            case 1415405977:
                return new Boolean(super.onDown((MotionEvent) args[0]));
            default:
                return null;
        }
    }
}
