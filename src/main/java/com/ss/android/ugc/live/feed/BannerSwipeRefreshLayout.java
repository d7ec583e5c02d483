/*
 * Decides, for a pull-to-refresh layout, whether a touch move belongs to an embedded banner
 * ViewPager or to the refresh gesture. setViewPager stores the pager and the view that bounds it,
 * and until both are set every event goes straight to BaseSwipeRefreshLayout. A down event records
 * the start point and the pointer, and later moves compare the finger's travel from a reference
 * point against the paging touch slop that both constructors read. Once a move is judged a banner
 * swipe, every later move of that gesture returns false until the next down clears the flag.
 */
package com.ss.android.ugc.live.feed;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bytedance.ies.uikit.refresh.BaseSwipeRefreshLayout;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class BannerSwipeRefreshLayout extends BaseSwipeRefreshLayout {

    /**
     * Hook for code that owns a banner to hand over its ViewPager together with the container
     * view, the same pair setViewPager takes.
     */
    public interface ViewPagerBinder {
        void bindViewPagerAndContainer(final ViewPager viewPager,
                                       View container);
    }

    public static IMoss changeQuickRedirect;
    ViewPager viewPager;
    View container;
    private int touchSlop;
    /**
     * Set when a move is handed to the pager; every later move then returns false without calling
     * super, until ACTION_DOWN clears it.
     */
    private boolean dragging;
    private float downX, downY;
    private float lastX, lastY;
    private int activePointerId;

    public BannerSwipeRefreshLayout(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public BannerSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    private void initTouchSlop(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 7722, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 7722, new Class[]{Context.class}, Void.TYPE);
        } else {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
            dragging = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (MossProxy.iS(new Object[]{ev}, this, changeQuickRedirect, false, 7723, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{ev}, this, changeQuickRedirect, false, 7723, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // An IllegalArgumentException from reading the pointer or from super is caught below and
        // reported as no interception.
        try {
            boolean isIntercept = false;
            if (viewPager != null && container != null) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_MOVE: {
                        if (dragging) {
                            return false;
                        }
                        final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                        final float x = MotionEventCompat.getX(ev, pointerIndex);
                        final float xDiff = Math.abs(x - lastX);
                        final float y = MotionEventCompat.getY(ev, pointerIndex);
                        final float yDiff = Math.abs(y - lastY);
                        // Example with a slop of 16: a move 30 px left and 5 px down, above the
                        // container's bottom, skips this block and marks the drag for the pager. A
                        // rightward swipe on page 0, a move of at most 16 px sideways, a mostly
                        // vertical move or a touch below the container enters it instead.
                        if ((x - lastX > 0 && viewPager.getCurrentItem() == 0) || //第一张
                            !(xDiff > touchSlop) ||
                                !(0.5f * xDiff > yDiff) ||
                                !(container.getBottom() > y)) {
                            // Vertical travel under slop + 100 (116 px with a slop of 16) returns
                            // false without consulting super, so a small vertical wobble never
                            // starts the refresh.
                            if (yDiff < touchSlop + 100) {
                                return isIntercept;
                            }
                            // Past that threshold the horizontal reference moves to one slop from
                            // the down point, on the side the finger went, and super decides on
                            // the refresh.
                            if (x - downX > 0) {
                                lastX = downX + touchSlop;
                            } else {
                                lastX = downX - touchSlop;
                            }
                            lastY = y;
                            break;
                        }
                        // Horizontal drag inside the banner: leave it to the ViewPager.
                        dragging = true;
                        return isIntercept;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        lastX = downX = ev.getX();
                        lastY = downY = ev.getY();
                        dragging = false;
                        activePointerId = MotionEventCompat.getPointerId(ev, 0);
                        break;
                    }
                }
            }
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ignore) {
            return false;
        }
    }

    public void setViewPager(ViewPager viewPager, View container) {
        this.viewPager = viewPager;
        this.container = container;
    }

    // Calls superclass methods by signature hash on behalf of hotfix patches.
    private Object proxySuper9e4f(String name, Object[] args) {
        switch (name.hashCode()) {
            case 1805659311:
                return Boolean.valueOf(super.onInterceptTouchEvent((MotionEvent) args[0]));
            default:
                return null;
        }
    }
}
