/*
 * Detects at most one horizontal swipe per touch sequence and reports it on two PublishSubjects.
 * Callers pass raw events to onTouch, and the internal GestureDetector then calls onDown, onScroll
 * and onFling on this object. onDown clears the accumulated distances and slideTriggered. onScroll
 * adds up distances and onFling checks displacement and speed, and whichever passes its threshold
 * first sets the flag so that neither path emits again until the next down. Direction is mirrored
 * when the app layout is right-to-left.
 */
package com.ss.android.ugc.live.status.ui;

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
     * Running sum of onScroll distances since the last onDown. GestureDetector gives each distance
     * as previous position minus current one, so a finger moving right makes totalDx negative.
     */
    private float totalDx;
    private float totalDy;
    /**
     * Set by the first emitted slide and cleared only in onDown, which limits each touch sequence
     * to one emission.
     */
    private boolean slideTriggered;
    GestureDetector gestureDetector = new GestureDetector(this);
    /**
     * Subscribers receive the MotionEvent e2 that ended the detected slide; nothing is emitted
     * with onRightSlide at the same time.
     */
    public final PublishSubject<Object> onLeftSlide = PublishSubject.create();
    public final PublishSubject<Object> onRightSlide = PublishSubject.create();

    public SlideGestureListener() {
    }

    private void resetState() {
        this.slideTriggered = false;
        this.totalDx = 0.0F;
        this.totalDy = 0.0F;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 13902, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 13902, new Class[]{MotionEvent.class}, Boolean.TYPE);
        } else {
            // Without this reset a gesture that emitted would block every later one, and distances
            // from the previous gesture would add into the new one.
            this.resetState();
            return super.onDown(e);
        }
    }

    public void onTouch(MotionEvent e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 13901, new Class[]{MotionEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 13901, new Class[]{MotionEvent.class}, Void.TYPE);
        } else {
            // Every event of a sequence, including the down event, must come through here, or
            // onDown never runs and the state stays from the last gesture.
            this.gestureDetector.onTouchEvent(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (MossProxy.iS(new Object[]{e1, e2, velocityX, velocityY}, this, changeQuickRedirect, false, 13903, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{e1, e2, velocityX, velocityY}, this, changeQuickRedirect, false, 13903, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
        } else if (e1 == null) {
            return false;
        } else if (e2 == null) {
            return false;
        } else if (this.slideTriggered) {
            return false;
        } else {
            // dx and dy only gate the fling; the direction below comes from the sign of totalDx,
            // so a fling with no earlier scroll, where totalDx is 0, takes the else branch.
            float dx = e2.getX() - e1.getX();
            float dy = e2.getY() - e1.getY();
            // Example: dx -150, dy 40 and velocityX -800 pass all three checks; dy 120 fails
            // because the motion is too vertical.
            if (Math.abs(dy) < 100.0F && Math.abs(dx) > 100.0F && Math.abs(velocityX) > 100.0F) {
                this.slideTriggered = true;
                // A negative totalDx means the finger moved right, which emits onRightSlide in a
                // left-to-right layout and onLeftSlide in a right-to-left one.
                if (this.totalDx < 0.0F) {
                    PublishSubject<Object> target = RtlUtils.isAppRTL(DependencyHolder.depends().context()) ? this.onLeftSlide : this.onRightSlide;
                    target.onNext(e2);
                } else {
                    PublishSubject<Object> target = RtlUtils.isAppRTL(DependencyHolder.depends().context()) ? this.onRightSlide : this.onLeftSlide;
                    target.onNext(e2);
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (MossProxy.iS(new Object[]{e1, e2, distanceX, distanceY}, this, changeQuickRedirect, false, 13904, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{e1, e2, distanceX, distanceY}, this, changeQuickRedirect, false, 13904, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
        } else if (e1 == null) {
            return false;
        } else if (e2 == null) {
            return false;
        } else if (this.slideTriggered) {
            return false;
        } else {
            this.totalDx += distanceX;
            this.totalDy += distanceY;
            // Example: totalDx -300 with totalDy 100 passes, since 300 > 200 and 300 > 250; with
            // totalDy 160 it fails, since 300 is not above 320.
            if (Math.abs(this.totalDx) > Math.abs(this.totalDy) * 2.0F && Math.abs(this.totalDx) > 250.0F) {
                this.slideTriggered = true;
                if (this.totalDx < 0.0F) {
                    PublishSubject<Object> target = RtlUtils.isAppRTL(DependencyHolder.depends().context()) ? this.onLeftSlide : this.onRightSlide;
                    target.onNext(e2);
                } else {
                    PublishSubject<Object> target = RtlUtils.isAppRTL(DependencyHolder.depends().context()) ? this.onRightSlide : this.onLeftSlide;
                    target.onNext(e2);
                }

                return true;
            } else {
                return false;
            }
        }
    }

    // Calls a superclass method chosen by the hash code of the given string.
    private Object proxySuper5f23(String signature, Object[] args) {
        Boolean result;
        // Only one hash value is handled; it calls SimpleOnGestureListener.onDown with the first
        // argument cast to MotionEvent and boxes the result. Any other signature returns null and
        // calls nothing.
        switch (signature.hashCode()) {
            case 1415405977: {
                boolean onDown = super.onDown((MotionEvent) args[0]);
                result = new Boolean(onDown);
                break;
            }
            default:
                result = null;
                break;
        }
        return result;
    }
}
