/*
 * Captures a source string, a flag and two ints, and when run forwards them to
 * RegulateCallback.setPlayParams. This lets the call be deferred to whichever thread or queue runs
 * it, and MossProxy can replace the run body.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PlayParamsRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final RegulateCallback regulateCallback;
    private final String source;
    private final boolean flag;
    private final int firstValue;
    private final int secondValue;

    /**
     * The values are stored in the same order they are later passed to setPlayParams: source,
     * flag, firstValue, secondValue. Swapping firstValue and secondValue here would silently swap
     * them in that call.
     */
    PlayParamsRunnable(RegulateCallback regulateCallback, String source, boolean flag, int firstValue, int secondValue) {
        this.regulateCallback = regulateCallback;
        this.source = source;
        this.flag = flag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11144, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11144, new Class[0], Void.TYPE);
        } else {
            this.regulateCallback.setPlayParams(this.source, this.flag, this.firstValue, this.secondValue);
        }
    }
}
