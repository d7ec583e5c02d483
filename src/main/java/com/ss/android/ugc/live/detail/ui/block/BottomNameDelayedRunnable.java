package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Runnable that, when run, calls runDelayed on the DetailBottomNameBlock$3 it was built with.
 */
public final class BottomNameDelayedRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    /**
     * Fixed at construction and never replaced, so every run targets the same object.
     */
    private final DetailBottomNameBlock$3 nameBlockListener;

    BottomNameDelayedRunnable(DetailBottomNameBlock$3 detailBottomNameBlock$3) {
        this.nameBlockListener = detailBottomNameBlock$3;
    }

    @Override
    public void run() {
        // The redirect check for id 5906 passes empty argument and type arrays because run takes
        // no parameters; if accepted, runDelayed is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5906, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5906, new Class[0], Void.TYPE);
        } else {
            this.nameBlockListener.runDelayed();
        }
    }
}
