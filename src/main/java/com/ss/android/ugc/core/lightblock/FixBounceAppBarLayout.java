/*
 * AppBarLayout whose default CoordinatorLayout behavior changes how flings that reach the bar
 * through nested scrolling are handled. On each nested pre-scroll the behavior installs its own
 * OverScroller into the field named mScroller, declared two classes up its hierarchy. For scroll
 * type 1 (non-touch) it then aborts any fling still running on that scroller, and ends the nested
 * scroll when the bar is at offset 0 and dy is negative. Only after these steps does it delegate
 * to AppBarLayout.Behavior.
 */
package com.ss.android.ugc.core.lightblock;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.Field;

/**
 * The annotation makes CoordinatorLayout use FixBounceV26Behavior for this view whenever the
 * layout names no other behavior.
 */
@CoordinatorLayout.DefaultBehavior(FixBounceAppBarLayout.FixBounceV26Behavior.class)
public class FixBounceAppBarLayout extends AppBarLayout {
    public FixBounceAppBarLayout(Context context) {
        super(context);
    }

    public FixBounceAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class FixBounceV26Behavior extends AppBarLayout.Behavior {
        private OverScroller scroller;

        /**
         * Lazily creates one OverScroller and writes it by reflection into the mScroller field
         * declared two classes up, so this behavior holds the same scroller instance it later
         * inspects and aborts. If the field lookup or write fails, the exception is ignored and
         * the scroller is kept locally.
         */
        private void attachScroller(Context context) {
            if (!MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 1232, new Class[]{Context.class}, Void.TYPE)) {
                // Runs the creation and reflection only once per behavior; later calls reuse the
                // same scroller.
                if (scroller == null) {
                    this.scroller = new OverScroller(context);
                    try {
                        Field field = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
                        field.setAccessible(true);
                        field.set(this, scroller);
                    } catch (Exception ignore) {

                    }
                }
            } else {
                MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 1232, new Class[]{Context.class}, Void.TYPE);
            }
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed, int type) {
            if (!MossProxy.iS(new Object[]{coordinatorLayout, appBarLayout, target, new Integer(dx), new Integer(dy), consumed, new Integer(type)}, this, changeQuickRedirect, false, 1233, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Integer.TYPE, Integer.TYPE, int[].class, Integer.TYPE}, Void.TYPE)) {
                // Must come before the type check, because scroller is dereferenced below and
                // stays null until attached.
                attachScroller(coordinatorLayout.getContext());
                if (type == 1) {
                    // computeScrollOffset returns true while an animation is still in progress, so
                    // only a fling that is still running gets aborted.
                    if (scroller.computeScrollOffset()) {
                        scroller.abortAnimation();
                    }
                    // Offset 0 means the bar is fully expanded. A downward nested fling of target
                    // is ended here so it stops driving the bar any further.
                    if (getTopAndBottomOffset() == 0 && dy < 0) {
                        // 停止迫使被嵌套滚动停止。
                        ViewCompat.stopNestedScroll(target, type);
                    }
                }
                super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
            } else {
                MossProxy.aD(new Object[]{coordinatorLayout, appBarLayout, target, new Integer(dx), new Integer(dy), consumed, new Integer(type)}, this, changeQuickRedirect, false, 1233, new Class[]{CoordinatorLayout.class, AppBarLayout.class, View.class, Integer.TYPE, Integer.TYPE, int[].class, Integer.TYPE}, Void.TYPE);
            }
        }

        /**
         * Maps a string's hash code to the superclass onNestedPreScroll, unpacking objArr into its
         * seven arguments. Unmatched hashes return null.
         */
        private Object proxySuper6e6e(String str, Object[] objArr) {
            switch (str.hashCode()) {
                case 1585881533:
                    super.onNestedPreScroll((CoordinatorLayout) objArr[0], (AppBarLayout) objArr[1], (View) objArr[2], ((Number) objArr[3]).intValue(), ((Number) objArr[4]).intValue(), (int[]) objArr[5], ((Number) objArr[6]).intValue());
                    return null;
                default:
                    return null;
            }
        }

        public static IMoss changeQuickRedirect;
    }
}
