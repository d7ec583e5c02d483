/*
 * Keeps one Action and, when executed, passes it to VideoSaver.runFailureCallback, so the failure
 * path can be scheduled as an ordinary Runnable.
 */
package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Action;

public final class FailureCallbackRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final Action callback;

    FailureCallbackRunnable(Action callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // A true result from MossProxy.iS skips runFailureCallback and sends the call to
        // MossProxy.aD.
        if(!MossProxy.iS(new Object[0], ((Object) this), FailureCallbackRunnable.changeQuickRedirect, false, 5015, new Class[0], Void.TYPE)) {
            VideoSaver.runFailureCallback(this.callback);
            return;
        }

        MossProxy.aD(new Object[0], ((Object) this), FailureCallbackRunnable.changeQuickRedirect, false, 5015, new Class[0], Void.TYPE);
    }
}
