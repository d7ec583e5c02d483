/*
 * Wraps FullScreenMobileInputFragment.showInputKeyboard in a Runnable, so the keyboard can be
 * shown later by whatever runs it.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class InputRetryRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final FullScreenMobileInputFragment fragment;

    InputRetryRunnable(FullScreenMobileInputFragment fullScreenMobileInputFragment) {
        this.fragment = fullScreenMobileInputFragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14841, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14841, new Class[0], Void.TYPE);
        } else {
            // The fragment is held strongly until this runs, on whichever thread executes it.
            this.fragment.showInputKeyboard();
        }
    }
}
