/*
 * Wraps FullScreenMobileEditInfoFragment.showKeyboard in a Runnable, so it can be handed to
 * anything that takes one and run later.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class EditInfoRetryRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final FullScreenMobileEditInfoFragment fragment;

    EditInfoRetryRunnable(FullScreenMobileEditInfoFragment fullScreenMobileEditInfoFragment) {
        this.fragment = fullScreenMobileEditInfoFragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14808, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14808, new Class[0], Void.TYPE);
        } else {
            // Runs on whichever thread executes the Runnable, and the fragment stays strongly
            // referenced until then.
            this.fragment.showKeyboard();
        }
    }
}
