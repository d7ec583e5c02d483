package com.ss.android.ugc.login.input;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Posted once by the AutoFitTextWatcher constructor to run the first resize on the view's thread.
 */
public final class ResetSizeTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final AutoFitTextWatcher owner;

    ResetSizeTask(AutoFitTextWatcher autoFitTextWatcher) {
        this.owner = autoFitTextWatcher;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15062, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15062, new Class[0], Void.TYPE);
        } else {
            this.owner.resetTextSize();
        }
    }
}
