/*
 * A RelativeLayout whose children marked draggable can be pulled downward with ViewDragHelper and,
 * on release, either slid away or snapped back. onInterceptTouchEvent records the down point and
 * takes over a gesture only when the finger has moved down past the touch slop and no scrollable
 * view under that point can still scroll up; onTouchEvent then feeds every event to the helper.
 * The inner callback keeps the captured child from going above its starting top, picks dismiss or
 * reset on release and reports each stage to an optional DragListener. computeScroll keeps the
 * settle animation running frame by frame.
 */
package com.ss.android.ugc.live.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ScrollingView;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.ss.android.ugc.live.R;

public class DraggableRelativeLayout extends RelativeLayout {

    /**
     * Down coordinates in this layout's space, reused by the drag check for the rest of the
     * gesture and reset to 0 on up or cancel.
     */
    private float lastTouchX;
    private float lastTouchY;
    private ViewConfiguration viewConfiguration;
    private DragListener dragListener;

    public DraggableRelativeLayout(final Context context) {
        super(context);
        setup(context);
    }

    public DraggableRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public DraggableRelativeLayout(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    @TargetApi(21)
    public DraggableRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context);
    }

    /**
     * Every constructor calls this, so viewConfiguration and dragHelper exist before any touch or
     * scroll callback reads them.
     */
    private void setup(Context context) {
        viewConfiguration = ViewConfiguration.get(context);
        dragHelper = ViewDragHelper.create(this, new DragHelperCallback());
    }

    private ViewDragHelper dragHelper;

    /**
     * x and y are in the view's own local coordinates; the right and bottom edges are exclusive.
     */
    private static boolean isPointInside (View view, float x, float y) {
        return (x >= 0 && x < (view.getRight() - view.getLeft())) &&
                (y >= 0 && y < (view.getBottom() - view.getTop()));
    }

    /**
     * Returns false if any view containing the point can still scroll upward, meaning its content
     * is not at the top, so the layout must leave the gesture to it. A null view or a point
     * outside the view never blocks. Ordinary ViewGroups are searched recursively, translating the
     * point by the parent's scroll and the child's offset, e.g. point (100, 300) in an unscrolled
     * parent becomes (100, 100) for a child at left 0, top 200. Scroll containers are not
     * descended into, since their own scroll state decides.
     */
    private boolean canViewDragAt(View view, int x, int y) {
        if (view == null || !isPointInside(view, x, y)) {
            return true;
        }
        if (ViewCompat.canScrollVertically(view, -1)) {
            return false;
        } else if (view instanceof ViewGroup && !(view instanceof ScrollView)
                && !(view instanceof AbsListView) && !(view instanceof RecyclerView) && !(view instanceof ScrollingView)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                if(!canViewDragAt(child, x + viewGroup.getScrollX() - child.getLeft(), y + viewGroup.getScrollY() - child.getTop())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) moves the child one step and returns true while still moving, so
        // another frame is requested until the slide ends.
        if (dragHelper.continueSettling(true)) {
            postInvalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any Throwable thrown while dispatching is printed and the event is reported as consumed.
        try {
            return super.dispatchTouchEvent(event);
        } catch (Throwable t) {
            t.printStackTrace();
            return true;
        }
    }

    /**
     * These overrides give every child DraggableLayoutParams, so tryCaptureView can read the
     * draggable flag; children from XML read it from their attributes.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new DraggableLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new DraggableLayoutParams(p);
    }

    @Override
    public DraggableLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new DraggableLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Stops any running settle so no slide continues after the layout leaves the window.
            dragHelper.abort();
        } catch (Throwable t) {
            // ignored
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        final int action = MotionEventCompat.getActionMasked(ev);
        final float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;
                lastTouchX = ev.getX();
                // The helper must see the down event to track the pointer for a later capture; its
                // return value is ignored here.
                dragHelper.shouldInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                dragHelper.shouldInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE: {
                // first check if it's a vertical move
                if(y - lastTouchY > viewConfiguration.getScaledTouchSlop()) {
                    intercept = true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastTouchY = 0;
                lastTouchX = 0;
                break;
        }
        // The scroll check uses the original down point, not the current position.
        return intercept && canViewDragAt(this, (int) lastTouchX, (int) lastTouchY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true so the layout keeps receiving the rest of the stream; onDragging fires for
        // every event, even if no child was captured.
        dragHelper.processTouchEvent(event);
        if (dragListener != null) {
            dragListener.onDragging();
        }
        return true;
    }

    public void setOnDragEndListener(DragListener listener) {
        dragListener = listener;
    }

    /**
     * Runs inside dragHelper; initialTop is written at capture and read by the clamp and release
     * decisions.
     */
    private class DragHelperCallback extends ViewDragHelper.Callback {

        /**
         * Top of the captured child when the drag began.
         */
        private int initialTop = 0;

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            boolean draggableChild = layoutParams instanceof DraggableLayoutParams
                    && ((DraggableLayoutParams) layoutParams).draggable;
            if (draggableChild) {
                initialTop = child.getTop();
            }
            return draggableChild;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Stops the child above its start; downward movement is not limited here.
            if(top < initialTop) {
                return initialTop;
            }
            return top;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // Uses the child's height as its vertical drag range.
            return child.getHeight();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
            // onDragStart fires once the helper switches to actively dragging a captured child.
            if (state == ViewDragHelper.STATE_DRAGGING) {
                if (dragListener != null) {
                    dragListener.onDragStart();
                }
            }
        }

        @Override
        public void onViewReleased(android.view.View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // Dismisses on a downward fling faster than a fifth of the maximum fling velocity, or
            // after a drag of at least 20% of the height. For example, height 1000, initialTop 0
            // and release at top 250 gives 250 >= 200, so it dismisses. With a maximum of 8000,
            // the velocity threshold is 1600 (integer division).
            if (yvel > viewConfiguration.getScaledMaximumFlingVelocity() / 5||
                    releasedChild.getTop() - initialTop >= releasedChild.getHeight() * 0.2f) {
                // Slides to a top equal to the child's height. The listener is told at the start
                // of the slide, not when it ends.
                dragHelper.smoothSlideViewTo(releasedChild, 0, releasedChild.getHeight());
                if (dragListener != null) {
                    dragListener.onDragDismiss();
                }
            } else {
                dragHelper.smoothSlideViewTo(releasedChild, 0, initialTop);
                if (dragListener != null) {
                    dragListener.onDragReset();
                }
            }
            // Starts the computeScroll loop that drives the slide.
            postInvalidate();
        }
    }

    /**
     * Over one gesture: onDragStart when dragging begins, onDragging on each touch event, then
     * onDragReset or onDragDismiss on release.
     */
    public interface DragListener {
        void onDragStart();
        void onDragReset();
        void onDragDismiss();
        void onDragging();
    }

    /**
     * Empty implementations so callers override only the callbacks they need.
     */
    public abstract static class DragListenerAdapter implements DragListener {
        @Override
        public void onDragStart() {
        }

        @Override
        public void onDragReset() {
        }

        @Override
        public void onDragDismiss() {
        }

        @Override
        public void onDragging() {
        }
    }

    /**
     * draggable defaults to false; only the XML constructor reads the attribute, and copies made
     * from other params leave it false unless set in code.
     */
    public static class DraggableLayoutParams extends LayoutParams {
        public boolean draggable;

        @TargetApi(19)
        public DraggableLayoutParams(RelativeLayout.LayoutParams source) {
            super(source);
        }

        public DraggableLayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public DraggableLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public DraggableLayoutParams(int width, int height) {
            super(width, height);
        }

        public DraggableLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DraggableRelativeLayout);
            draggable = a.getBoolean(R.styleable.DraggableRelativeLayout_draggable, false);
            // The TypedArray is returned to the pool and must not be read after this.
            a.recycle();
        }
    }



}
