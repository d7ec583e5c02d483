package com.ss.android.ugc.core.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager whose pages follow each other from top to bottom and are swiped vertically. A swipe
 * past the first page or past the last one is reported to the PageChangeBoundaryListeners.
 */
public class VerticalViewPager extends ViewPager {

    public interface PageChangeBoundaryListener {
        void scrollOnTop();

        void scrollOnBottom();
    }

    private final List<PageChangeBoundaryListener> boundaryListeners = new ArrayList<>();
    private final int touchSlop;
    private float downY;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Undo the horizontal slide and move the page by its height instead.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        });
    }

    public void addPageChangeBoundaryListener(PageChangeBoundaryListener listener) {
        if (listener != null && !boundaryListeners.contains(listener)) {
            boundaryListeners.add(listener);
        }
    }

    /**
     * Makes the next setCurrentItem jump to its page as on a first layout, without scrolling.
     */
    public void clearFirstLayout() {
        try {
            Field field = ViewPager.class.getDeclaredField("mFirstLayout");
            field.setAccessible(true);
            field.setBoolean(this, true);
        } catch (ReflectiveOperationException e) {
            // Without the field the pager scrolls to the page instead.
        }
    }

    /**
     * Swaps the event's coordinates, scaled to the view, so that a vertical swipe drives the
     * horizontal pager.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        float newX = height == 0 ? 0 : (ev.getY() / height) * width;
        float newY = width == 0 ? 0 : (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    /**
     * Whether a shown view under the finger scrolls vertically, the way this pager's swipe goes
     * (dx is the vertical move; the pager itself passes the swapped coordinates).
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v == this && getWidth() > 0 && getHeight() > 0) {
            int swappedX = x;
            x = y * getWidth() / getHeight();
            y = swappedX * getHeight() / getWidth();
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int cx = x + v.getScrollX();
                int cy = y + v.getScrollY();
                if (child.getVisibility() == VISIBLE && cx >= child.getLeft() && cx < child.getRight() && cy >= child.getTop()
                        && cy < child.getBottom() && canScroll(child, true, dx, cx - child.getLeft(), cy - child.getTop())) {
                    return true;
                }
            }
        }
        return checkV && v.canScrollVertically(-dx);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                checkBoundary(ev.getY() - downY);
                break;
            default:
                break;
        }
        return super.onTouchEvent(swapXY(ev));
    }

    private void checkBoundary(float dy) {
        if (getAdapter() == null) {
            return;
        }
        int last = getAdapter().getCount() - 1;
        if (getCurrentItem() == 0 && dy > touchSlop) {
            for (PageChangeBoundaryListener listener : new ArrayList<>(boundaryListeners)) {
                listener.scrollOnTop();
            }
        } else if (getCurrentItem() == last && dy < -touchSlop) {
            for (PageChangeBoundaryListener listener : new ArrayList<>(boundaryListeners)) {
                listener.scrollOnBottom();
            }
        }
    }
}
