/*
 * Wraps one Action so that running it calls VideoSaver.runProgressCallback with that Action,
 * letting progress updates be posted as Runnables.
 */
package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Action;

public final class ProgressCallbackRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final Action callback;

    ProgressCallbackRunnable(Action callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // runProgressCallback is reached only when MossProxy.iS returns false; otherwise
        // MossProxy.aD gets the call with the same arguments.
        if(!MossProxy.iS(new Object[0], ((Object) this), ProgressCallbackRunnable.changeQuickRedirect, false, 5013, new Class[0], Void.TYPE)) {
            VideoSaver.runProgressCallback(this.callback);
            return;
        }

        MossProxy.aD(new Object[0], ((Object) this), ProgressCallbackRunnable.changeQuickRedirect, false, 5013, new Class[0], Void.TYPE);
    }
}
