/*
 * Runnable whose run calls loadCountryCodes on the stored SelectCountryActivity, so that loading
 * can be scheduled as a task. It keeps a strong reference to the activity for as long as the
 * runnable is held.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SelectCountryRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final SelectCountryActivity activity;

    SelectCountryRunnable(SelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14885, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14885, new Class[0], Void.TYPE);
        } else {
            this.activity.loadCountryCodes();
        }
    }
}
