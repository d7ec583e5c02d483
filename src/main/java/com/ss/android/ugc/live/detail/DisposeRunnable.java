package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Action;

/**
 * Hands the held Action to VideoSaver.runFinishCallback each time it runs. The Action is
 * fixed at construction.
 */
public final class DisposeRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final Action disposable;

    DisposeRunnable(Action action) {
        this.disposable = action;
    }

    @Override
    public void run() {
        // If iS returns true, aD runs instead and the callback is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5008, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5008, new Class[0], Void.TYPE);
            return;
        }
        VideoSaver.runFinishCallback(this.disposable);
    }
}
