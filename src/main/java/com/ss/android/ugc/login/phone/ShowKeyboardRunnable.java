/*
 * Runnable posted by AbstractPhoneLoginFragment.onResume; when it runs, it asks the fragment to
 * show the keyboard for the stored view. Both references stay alive until the posted task has run
 * or been dropped.
 */
package com.ss.android.ugc.login.phone;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ShowKeyboardRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final AbstractPhoneLoginFragment fragment;
    private final View view;

    ShowKeyboardRunnable(AbstractPhoneLoginFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14905, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14905, new Class[0], Void.TYPE);
        } else {
            this.fragment.showKeyboardFor(this.view);
        }
    }
}
