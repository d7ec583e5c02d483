/*
 * Wraps one view in a Runnable whose run method asks that view to lay itself out again. This lets
 * a layout request be handed to anything that accepts a Runnable. Instances come only from the
 * package-private create factory.
 */
package com.ss.android.ugc.core.utils;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ViewLayoutRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final View view;

    static Runnable create(View view) {
        if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 2217, new Class[]{View.class}, Runnable.class)) {
            return (Runnable) MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 2217, new Class[]{View.class}, Runnable.class);
        }
        return new ViewLayoutRunnable(view);
    }

    private ViewLayoutRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2218, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2218, new Class[0], Void.TYPE);
        } else {
            // Each run issues a fresh requestLayout, and the view reference is held for the
            // runnable's lifetime.
            this.view.requestLayout();
        }
    }
}
