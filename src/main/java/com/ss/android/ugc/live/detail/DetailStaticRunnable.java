/*
 * Runnable with no state that calls the static DetailActivity.resetZoomFlag when run, unless the
 * MossProxy.iS gate sends the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DetailStaticRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    /**
     * Because the runnable holds no fields, one shared instance serves every caller, and the
     * private constructor keeps it the only one.
     */
    static final Runnable INSTANCE = new DetailStaticRunnable();

    private DetailStaticRunnable() {
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4936, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4936, new Class[0], Void.TYPE);
            return;
        }
        DetailActivity.resetZoomFlag();
    }
}
