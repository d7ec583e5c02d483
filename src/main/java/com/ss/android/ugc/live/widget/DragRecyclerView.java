/*
 * Lets a RecyclerView be pulled past its first or last item. While the list fully shows that item,
 * a drag that keeps going outward moves the whole view by a damped amount instead of scrolling,
 * and releasing eases it back to zero. onScrollChanged stores the first and last completely
 * visible positions that isAtStart and isAtEnd read. The touch handlers record the down point and
 * pointer, and onTouchEvent turns later moves into translationX or translationY through
 * calcDragOffset. One ObjectAnimator is reused for every return to zero and is cancelled when a
 * new touch starts.
 */
package com.ss.android.ugc.live.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.R;

public class DragRecyclerView extends RecyclerView {
    public static IMoss changeQuickRedirect;
    /**
     * Refreshed only in onScrollChanged; before that runs both stay 0.
     */
    private int firstVisiblePosition;
    private int lastVisiblePosition;
    /**
     * Set once a move passes touchSlop on an axis the layout manager can scroll; after that,
     * smaller moves keep driving the pull. Cleared on every ACTION_DOWN.
     */
    private boolean isDragging;
    private int touchSlop;
    private int maxDragDistance;
    private int downRawY = -1;
    private int downRawX = -1;

    /**
     * -1 means no pull is in progress on that axis. Otherwise it holds the raw coordinate where
     * the edge pull began, so the offset starts at zero instead of jumping by the slop distance.
     */
    private int startTranslationY = -1;
    private int startTranslationX = -1;
    private int activePointerId = -1;
    private ObjectAnimator translateAnimator;
    private Interpolator interpolator = new DecelerateInterpolator();

    public DragRecyclerView(Context context) {
        super(context);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DragRecyclerView);
        // Read from the styleable attribute at index 1, in dp with a default of 100, and converted
        // to pixels.
        maxDragDistance = (int) UIUtils.dip2Px(context, array.getInteger(1, 100));
        array.recycle();
    }

    // Damped drag offset: grows with the 0.7 power of the distance and keeps its sign.
    private float calcDragOffset(int dragOffset) {
        if (MossProxy.iS(new Object[]{new Integer(dragOffset)}, this, changeQuickRedirect, false, 14305,
                new Class[]{Integer.TYPE}, Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[]{new Integer(dragOffset)}, this, changeQuickRedirect,
                    false, 14305, new Class[]{Integer.TYPE},
                    Float.TYPE)).floatValue();
        }
        // Example: an offset of 100 px gives 2 × 100^0.7 ≈ 2 × 25.1 ≈ 50 px, -100 gives about -50,
        // and 0 gives 0. ratio is never negative at this point, so the product is negative exactly
        // when dragOffset is.
        float ratio = (float) (2 * Math.pow(Math.abs(dragOffset), 0.7));
        if (dragOffset * ratio < 0) {
            ratio = -1 * ratio;
        }
        return ratio;
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 14303,
                new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 14303,
                    new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // The down point is recorded here as well as in onTouchEvent because, when a child takes
        // the ACTION_DOWN, this list's onTouchEvent may first see the gesture at a later move.
        // Interception itself is left to the superclass.
        switch (MotionEventCompat.getActionMasked(e)) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                activePointerId = MotionEventCompat.getPointerId(e, 0);

                downRawX = (int) (e.getRawX() + 0.5f);
                downRawY = (int) (e.getRawY() + 0.5f);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override public boolean onTouchEvent(MotionEvent e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 14304,
                new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 14304,
                    new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        if (getLayoutManager() == null) return false;
        boolean isVScroll = getLayoutManager().canScrollVertically();
        boolean isHScroll = getLayoutManager().canScrollHorizontally();

        switch (MotionEventCompat.getActionMasked(e)) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                // Stops any running return-to-zero animation so it does not keep changing the
                // translation during the new gesture.
                if (translateAnimator != null) translateAnimator.cancel();
                MotionEventCompat.getActionIndex(e);
                activePointerId = MotionEventCompat.getPointerId(e, 0);

                // Raw screen coordinates do not shift when this view's own translation changes
                // during the pull. Adding 0.5 before the cast rounds positive values to the
                // nearest pixel.
                downRawX = (int) (e.getRawX() + 0.5f);
                downRawY = (int) (e.getRawY() + 0.5f);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Releasing or cancelling eases the translation on each scrollable axis back to 0
                // with the decelerate interpolator, and resetting the starts lets the next pull
                // measure from its own start.
                if (isHScroll) {
                    animateTranslation("translationX", interpolator, 0);
                }
                if (isVScroll) {
                    animateTranslation("translationY", interpolator, 0);
                }

                activePointerId = -1;
                startTranslationX = -1;
                startTranslationY = -1;
                break;

            case MotionEvent.ACTION_MOVE:
                int index = MotionEventCompat.findPointerIndex(e, activePointerId);

                // If the pointer recorded on down is no longer in the event, the move is left to
                // normal scrolling.
                if (index < 0) return super.onTouchEvent(e);

                int x = (int) (e.getRawX() + 0.5f);
                int y = (int) (e.getRawY() + 0.5f);

                // Measured from the down point, so the slop test covers the whole gesture, while
                // the pull offset below is measured from startTranslationY.
                int dalayY = y - downRawY;
                if (isVScroll && (Math.abs(dalayY) > touchSlop || isDragging)) {
                    isDragging = true;

                    // Outward means pulling up at the end or down at the start. Example with
                    // touchSlop 16 at the top: down at y=500, a move to 520 passes the slop and
                    // sets startTranslationY=520 with offset 0. A move to 620 gives
                    // calcDragOffset(100) ≈ 50 px. A move back to 510 gives (510-520)*10 < 0, so
                    // the translation drops to 0 and the start is cleared.
                    if ((dalayY < 0 && isAtEnd()) || (dalayY > 0 && isAtStart())) {
                        if (startTranslationY == -1) startTranslationY = y;
                        boolean pullsY = (y - startTranslationY) * dalayY >= 0;
                        setTranslationY(pullsY ? calcDragOffset(y - startTranslationY) : 0);
                        // Consuming the move keeps the list from also scrolling while displaced;
                        // if the finger went back past the start, the event falls through to the
                        // superclass and scrolls normally.
                        if (pullsY) return true;
                        startTranslationY = -1;
                    }
                }

                int deltaX = x - downRawX;
                // Mirrors the vertical pull but has no check for moving back past the start, so
                // the offset simply changes sign.
                if (isHScroll && (Math.abs(deltaX) > touchSlop || isDragging)) {
                    isDragging = true;

                    if ((deltaX < 0 && isAtEnd()) || (deltaX > 0 && isAtStart())) {
                        if (startTranslationX == -1) startTranslationX = x;
                        setTranslationX(calcDragOffset(x - startTranslationX));
                        return true;
                    }
                }

                break;

            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Reuses one lazily created animator aimed at this view, and cancels it before its property
     * and values are replaced. Given a single value, ObjectAnimator animates from the property's
     * current value to that value.
     */
    private void animateTranslation(String name, Interpolator interpolator, float... values) {
        if (MossProxy.iS(new Object[]{name, interpolator, values}, this, changeQuickRedirect, false,
                14307, new Class[]{String.class, Interpolator.class, float[].class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{name, interpolator, values}, this, changeQuickRedirect, false,
                    14307, new Class[]{String.class, Interpolator.class, float[].class},
                    Void.TYPE);
            return;
        }
        if (translateAnimator == null) {
            translateAnimator = new ObjectAnimator();
            translateAnimator.setTarget(this);
        }

        translateAnimator.cancel();

        translateAnimator.setPropertyName(name);
        translateAnimator.setFloatValues(values);
        translateAnimator.setInterpolator(interpolator);
        translateAnimator.start();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(oldl),
                Integer.valueOf(oldt)}, this, changeQuickRedirect, false, 14302,
                new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(oldl),
                    Integer.valueOf(oldt)}, this, changeQuickRedirect, false, 14302,
                    new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onScrollChanged(l, t, oldl, oldt);

        // Any layout manager type outside these branches throws here on the first scroll.
        if (getLayoutManager() instanceof LinearLayoutManager) {
            firstVisiblePosition =
                    ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            lastVisiblePosition =
                    ((LinearLayoutManager) getLayoutManager()).findLastCompletelyVisibleItemPosition();
        } else if (getLayoutManager() instanceof GridLayoutManager) {
            firstVisiblePosition =
                    ((GridLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            lastVisiblePosition = ((GridLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager =
                    (StaggeredGridLayoutManager) getLayoutManager();

            // Staggered grids report one position per span; the smallest first and largest last
            // cover the whole visible area.
            int[] firstPositions = new int[layoutManager.getSpanCount()];
            layoutManager.findFirstCompletelyVisibleItemPositions(firstPositions);
            firstVisiblePosition = findExtremePosition(firstPositions, "Min");

            int[] lastPositions = new int[layoutManager.getSpanCount()];
            layoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
            lastVisiblePosition = findExtremePosition(lastPositions, "Max");
        } else {
            throw new RuntimeException(
                    "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
        }
    }

    /**
     * Starts from positions[0], so the array must not be empty, and any string other than "Min" or
     * "Max" returns positions[0]. Example: {3, 1, 2} gives 1 for "Min" and 3 for "Max".
     */
    private int findExtremePosition(int[] positions, String extreme) {
        if (MossProxy.iS(new Object[]{positions, extreme}, this, changeQuickRedirect, false, 14301,
                new Class[]{int[].class, String.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{positions, extreme}, this, changeQuickRedirect,
                    false, 14301, new Class[]{int[].class, String.class},
                    Integer.TYPE)).intValue();
        }
        int result = positions[0];
        for (int i : positions) {
            if (extreme.equals("Min")) {
                if (i < result) {
                    result = i;
                }
            } else if (extreme.equals("Max") && i > result) {
                result = i;
            }
        }
        return result;
    }

    private boolean isAtStart() {
        return firstVisiblePosition == 0;
    }

    private boolean isAtEnd() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14306, new Class[0],
                Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14306, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Example: 20 items with 19 as the last completely visible position gives 20 == 20. When
        // no item is completely visible the layout managers report -1, which matches only an empty
        // adapter.
        return getAdapter().getItemCount() == lastVisiblePosition + 1;
    }

    /**
     * Calls the superclass onTouchEvent, onScrollChanged or onInterceptTouchEvent, picked by the
     * hash of the method name, with arguments unpacked from the array; an unmatched hash returns
     * null.
     */
    private Object proxySuper59aa(String methodName, Object[] paramArrayOfObject) {
        switch (methodName.hashCode()) {
            case -130717314:
                return Boolean.valueOf(super.onTouchEvent((MotionEvent) paramArrayOfObject[0]));
            case 535766028:
                super.onScrollChanged(((Number) paramArrayOfObject[0]).intValue(), ((Number) paramArrayOfObject[1]).intValue(), ((Number) paramArrayOfObject[2]).intValue(), ((Number) paramArrayOfObject[3]).intValue());
                return null;
            case 1805659311:
                return Boolean.valueOf(super.onInterceptTouchEvent((MotionEvent) paramArrayOfObject[0]));
        }
        return null;
    }
}
