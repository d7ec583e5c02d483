/*
 * Wraps one Action and, on run, passes it to VideoSaver.runDoneCallback; the package-private
 * constructor limits creation to this package.
 */
package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Action;

public final class DoneCallbackRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final Action callback;

    DoneCallbackRunnable(Action callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only a false result from MossProxy.iS lets runDoneCallback run; a true result routes the
        // call to MossProxy.aD.
        if(!MossProxy.iS(new Object[0], ((Object) this), DoneCallbackRunnable.changeQuickRedirect, false, 5012, new Class[0], Void.TYPE)) {
            VideoSaver.runDoneCallback(this.callback);
            return;
        }

        MossProxy.aD(new Object[0], ((Object) this), DoneCallbackRunnable.changeQuickRedirect, false, 5012, new Class[0], Void.TYPE);
    }
}
