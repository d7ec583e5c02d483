/*
 * Runnable that AutoFitTextWatcher posts with a 10 ms delay to retry resetTextSize while the
 * EditText still has no height; it holds a strong reference to its watcher.
 */
package com.ss.android.ugc.login.input;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DelayedResetSizeTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final AutoFitTextWatcher owner;

    DelayedResetSizeTask(AutoFitTextWatcher autoFitTextWatcher) {
        this.owner = autoFitTextWatcher;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15063, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15063, new Class[0], Void.TYPE);
        } else {
            // Each run may post another such task.
            this.owner.resetTextSize();
        }
    }
}
