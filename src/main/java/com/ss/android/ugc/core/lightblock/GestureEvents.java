/*
 * Turns raw gesture callbacks into data published on a BlockInjector under the DataKey constants
 * declared here. GestureEventForwarder stores each tap, double tap and long press event under its
 * key, then returns the default listener result. SlideGestureDetector recognises at most one
 * horizontal swipe per gesture, from either a fling or accumulated scrolling, and publishes it as
 * a left or right slide carrying the first event. Every override first lets MossProxy take over
 * the call.
 */
package com.ss.android.ugc.core.lightblock;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;

public class GestureEvents {
    /**
     * Keys for the event-carrying notifications; each pairs a name with the payload class handed
     * to putData.
     */
    public final static BlockInjector.DataKey<MotionEvent> ON_SINGLE_TAPUP = new BlockInjector.DataKey<>("ON_SINGLE_TAPUP", MotionEvent.class);
    public final static BlockInjector.DataKey<MotionEvent> ON_SINGLE_CLICK = new BlockInjector.DataKey<>("ON_SINGLE_CLICK", MotionEvent.class);
    public final static BlockInjector.DataKey<MotionEvent> ON_DOUBLE_CLICK = new BlockInjector.DataKey<>("ON_DOUBLE_CLICK", MotionEvent.class);
    public final static BlockInjector.DataKey<MotionEvent> ON_LONG_PRESS = new BlockInjector.DataKey<>("ON_LONG_PRESS", MotionEvent.class);
    /**
     * The slide keys are typed as Object, though the detector publishes the gesture's first
     * MotionEvent as the value.
     */
    public final static BlockInjector.DataKey<Object> ON_RIGHT_SLIDE = new BlockInjector.DataKey<>("ON_RIGHT_SLIDE", Object.class);
    public final static BlockInjector.DataKey<Object> ON_LEFT_SLIDE = new BlockInjector.DataKey<>("ON_LEFT_SLIDE", Object.class);


    /**
     * Publishes each event before calling super. Because SimpleOnGestureListener returns false for
     * these callbacks, the detector is told the event was not consumed even though target has
     * received it.
     */
    public static class GestureEventForwarder extends GestureDetector.SimpleOnGestureListener {
        private BlockInjector target;

        public GestureEventForwarder(BlockInjector target) {
            this.target = target;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (!MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 1196, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
                // onSingleTapUp fires on every tap release, including the first tap of a double
                // tap. onSingleTapConfirmed below fires only once the detector has ruled out a
                // double tap.
                ON_SINGLE_TAPUP.putData(target, e);
                return super.onSingleTapUp(e);
            }
            return ((Boolean) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 1196, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (!MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 1197, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
                ON_SINGLE_CLICK.putData(target, e);
                return super.onSingleTapConfirmed(e);
            }
            return ((Boolean) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 1197, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 1198, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
                ON_DOUBLE_CLICK.putData(target, e);
                return super.onDoubleTap(e);
            }
            return ((Boolean) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 1198, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (!MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 1199, new Class[]{MotionEvent.class}, Void.TYPE)) {
                ON_LONG_PRESS.putData(target, e);
                super.onLongPress(e);
                return;
            }
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 1199, new Class[]{MotionEvent.class}, Void.TYPE);
        }

        private Object proxySuper94c7(String str, Object[] objArr) {
            switch (str.hashCode()) {
                case -579913133:
                    return new Boolean(super.onSingleTapConfirmed((MotionEvent) objArr[0]));
                case -255189592:
                    super.onLongPress((MotionEvent) objArr[0]);
                    return null;
                case 1494142789:
                    return new Boolean(super.onDoubleTap((MotionEvent) objArr[0]));
                case 2068188866:
                    return new Boolean(super.onSingleTapUp((MotionEvent) objArr[0]));
                default:
                    return null;
            }
        }

        public static IMoss changeQuickRedirect;
    }


    /**
     * Per-gesture state: totalX and totalY sum scroll distances since the last down, and
     * slideHandled limits each gesture to one published slide, whether it came from onScroll or
     * onFling.
     */
    public static class SlideGestureDetector extends GestureDetector.SimpleOnGestureListener {
        private BlockInjector target;
        private float totalX, totalY;
        private boolean slideHandled;

        private void reset() {
            slideHandled = false;
            totalX = totalY = 0;
        }

        public SlideGestureDetector(BlockInjector target) {
            this.target = target;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            if (!MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 1200, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
                // Clearing here starts every gesture fresh; without it, a slide from one gesture
                // would block every later one.
                reset();
                return super.onDown(e);
            }
            return ((Boolean) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 1200, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (MossProxy.iS(new Object[]{e1, e2, new Float(velocityX), new Float(velocityY)}, this, changeQuickRedirect, false, 1201, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{e1, e2, new Float(velocityX), new Float(velocityY)}, this, changeQuickRedirect, false, 1201, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE)).booleanValue();
            } else if (e1 == null || e2 == null || slideHandled) {
                return false;
            } else {
                float dx = e2.getX() - e1.getX();
                // fling时Y轴偏差太大直接返回
                if (Math.abs(e2.getY() - e1.getY()) < 100 && Math.abs(dx) > 100 && Math.abs(velocityX) > 50) {
                    slideHandled = true;
                    // Direction comes from the net finger movement between the two events; a
                    // positive dx is rightwards.
                    if (dx > 0) {
                        ON_RIGHT_SLIDE.putData(target, e1);
                    } else {
                        ON_LEFT_SLIDE.putData(target, e1);
                    }
                    return true;
                }
                return false;
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (MossProxy.iS(new Object[]{e1, e2, new Float(distanceX), new Float(distanceY)}, this, changeQuickRedirect, false, 1202, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{e1, e2, new Float(distanceX), new Float(distanceY)}, this, changeQuickRedirect, false, 1202, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE)).booleanValue();
            } else if (e1 == null || e2 == null || slideHandled) {
                return false;
            } else {
                // distanceX is the previous position minus the current one, so the sum grows
                // positive as the finger moves left. That is why totalX < 0 below means a right
                // slide.
                totalX += distanceX;
                totalY += distanceY;
                // scroll Y轴有偏差也可以
                if (Math.abs(totalX) > Math.abs(totalY) * 2 && Math.abs(totalX) > 150) {
                    slideHandled = true;
                    if (totalX < 0) {
                        ON_RIGHT_SLIDE.putData(target, e1);
                    } else {
                        ON_LEFT_SLIDE.putData(target, e1);
                    }
                    return true;
                }
                return false;
            }
        }

        /**
         * Maps a string's hash code to the superclass onDown; any other hash returns null without
         * calling anything.
         */
        private Object proxySuper70ae(String str, Object[] objArr) {
            switch (str.hashCode()) {
                case 1415405977:
                    return new Boolean(super.onDown((MotionEvent) objArr[0]));
                default:
                    return null;
            }
        }

        public static IMoss changeQuickRedirect;
    }
}
