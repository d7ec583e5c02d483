/*
 * Holds one visibility value captured when setVisible posted it, and hands that value to
 * DetailFragment.saveUseVisibleHint when it runs on the main thread. The value is final, so every
 * later change queues its own runnable.
 */
package com.ss.android.ugc.live.detail.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class VisibleRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final DetailFragment fragment;
    private final boolean visible;

    VisibleRunnable(DetailFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5626, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5626, new Class[0], Void.TYPE);
        } else {
            this.fragment.saveUseVisibleHint(this.visible);
        }
    }
}
