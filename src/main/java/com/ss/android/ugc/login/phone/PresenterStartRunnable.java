/*
 * Runnable whose run calls loadPlatforms on the stored AuthorLoginFragment, so that loading can be
 * scheduled as a task. It keeps a strong reference to the fragment for as long as the runnable is
 * held.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PresenterStartRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final AuthorLoginFragment presenter;

    PresenterStartRunnable(AuthorLoginFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14641, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14641, new Class[0], Void.TYPE);
        } else {
            this.presenter.loadPlatforms();
        }
    }
}
