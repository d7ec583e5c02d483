/*
 * Passes a successful completeUpdate task, started by AppUpdateManager.install(), to
 * onInstallCompleted, which dispatches a state tagged 4.
 */
package com.ss.android.ugc.live.inappupdate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class InstallSuccessListener
        implements OnSuccessListener {
    public static IMoss changeQuickRedirect;
    private final AppUpdateManager owner;

    InstallSuccessListener(
            AppUpdateManager aUM) {
        super();
        this.owner = aUM;
    }

    @Override
    public void onSuccess(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 9263, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 9263, new Class[]{Object.class}, Void.TYPE);
        } else {

            // The cast to Void only succeeds for null; the value carries no data, only the fact
            // that the install completed.
            this.owner.onInstallCompleted((Void) event);
        }
    }
}
