// Stand-in for the maker's uikit SwipeOverlayFrameLayout: a FrameLayout that reports horizontal flings to a listener.
package com.bytedance.ies.uikit.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeOverlayFrameLayout extends FrameLayout {
    public interface OnSwipeListener {
        boolean onSwipeLeft();

        boolean onSwipeRight();
    }

    /** A listener for right swipes only. */
    public abstract static class RightSwipeListener implements OnSwipeListener {
        @Override
        public boolean onSwipeLeft() {
            return false;
        }
    }

    private OnSwipeListener listener;
    private boolean swipeEnabled = true;
    private final GestureDetector detector;

    public SwipeOverlayFrameLayout(Context context) {
        this(context, null);
    }

    public SwipeOverlayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!swipeEnabled || listener == null || e1 == null || e2 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (Math.abs(dx) < 2 * Math.abs(dy) || Math.abs(dx) < getWidth() / 5f) {
                    return false;
                }
                return dx > 0 ? listener.onSwipeRight() : listener.onSwipeLeft();
            }
        });
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
