/*
 * Defers one Action: running this object calls the static VideoSaver.runErrorCallback with it,
 * making the callback postable as a Runnable.
 */
package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Action;

public final class ErrorCallbackRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final Action action;

    ErrorCallbackRunnable(Action action) {
        this.action = action;
    }

    @Override
    public void run() {
        // The local call happens only when MossProxy.iS returns false; otherwise MossProxy.aD
        // receives the same empty argument list.
        if(!MossProxy.iS(new Object[0], ((Object) this), ErrorCallbackRunnable.changeQuickRedirect, false, 5009, new Class[0], Void.TYPE)) {
            VideoSaver.runErrorCallback(this.action);
            return;
        }

        MossProxy.aD(new Object[0], ((Object) this), ErrorCallbackRunnable.changeQuickRedirect, false, 5009, new Class[0], Void.TYPE);
    }
}
