/*
 * Keeps a view's height equal to the bottom edge of its window's visible display frame, so the
 * view follows changes in that frame. assist registers a new instance as a global-layout listener.
 * Each layout pass recomputes the height and writes it into the view's layout params only when it
 * changed. The listener unregisters itself once the weakly held view is gone.
 */
package com.ss.android.ugc.core.utils;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;

/**
 * 根据窗口可见区域调整 View 的高度
 */
public class ViewHeightAssist implements ViewTreeObserver.OnGlobalLayoutListener {
    public static IMoss changeQuickRedirect;
    /**
     * Held weakly so that the listener registration does not keep the view alive.
     */
    private WeakReference<View> viewRef;
    private ViewTreeObserver observer;
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Starts at 0, so the first pass applies any nonzero height.
     */
    private int lastHeight;

    public static void assist(View container) {
        if (MossProxy.iS(new Object[]{container}, null, changeQuickRedirect, true, 2214, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{container}, null, changeQuickRedirect, true, 2214, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (Build.VERSION.SDK_INT >= 19) {
            // The instance is not stored anywhere; the observer's listener list is its only
            // reference. Below API 19 nothing happens.
            new ViewHeightAssist(container);
        }
    }

    private ViewHeightAssist(View container) {
        if (container != null) {
            viewRef = new WeakReference<>(container);
            observer = container.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(this);
            layoutParams = container.getLayoutParams();
        }

    }

    @Override
    public void onGlobalLayout() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2216, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2216, new Class[0], Void.TYPE);
            return;
        }

        final View container = viewRef.get();

        if (container == null) {
            if (observer.isAlive()) {
                observer.removeGlobalOnLayoutListener(this);
            }
            return;
        }

        int dstHeight = computeVisibleHeight(container);

        // Skipping an unchanged height stops the cycle in which setLayoutParams triggers another
        // layout and therefore another callback.
        if (dstHeight != lastHeight) {
            layoutParams.height = dstHeight;
            container.setLayoutParams(layoutParams);
            container.post(ViewLayoutRunnable.create(container));

            lastHeight = dstHeight;
        }
    }

    private int computeVisibleHeight(View rootView) {
        if (MossProxy.iS(new Object[]{rootView}, this, changeQuickRedirect, false, 2215, new Class[]{View.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{rootView}, this, changeQuickRedirect, false, 2215, new Class[]{View.class}, Integer.TYPE)).intValue();
        }
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        if (Build.VERSION.SDK_INT >= 23 && rootView.getRootWindowInsets() != null) {
            WindowInsets insets = rootView.getRootWindowInsets();
            // Worked example: with rect.top 100, a stable inset top of 60 and rect.bottom 1800,
            // the result is 1760. When the stable top exceeds rect.top, rect.bottom is used.
            if (insets.getStableInsetTop() == rect.top) {
                return rect.bottom;
            } else if (insets.getStableInsetTop() < rect.top) {
                // 扣除可见区域顶部超出 StableInsetTop 的部分
                return rect.bottom - (rect.top - insets.getStableInsetTop());
            }
        }

        return rect.bottom;
    }
}
