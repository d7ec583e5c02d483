/*
 * Passes a failed completeUpdate task, started by AppUpdateManager.install(), to onInstallError,
 * which dispatches a state tagged 5.
 */
package com.ss.android.ugc.live.inappupdate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.android.play.core.tasks.OnFailureListener;

public final class InstallFailureListener
        implements OnFailureListener {
    public static IMoss changeQuickRedirect;
    private final AppUpdateManager owner;

    InstallFailureListener(
            AppUpdateManager aUM) {
        super();
        this.owner = aUM;
    }

    @Override
    public void onFailure(Exception exception) {
        if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 9264, new Class[]{Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 9264, new Class[]{Exception.class}, Void.TYPE);
        } else {

            // The exception is passed on unchanged and becomes the failure cause of the dispatched
            // state.
            this.owner.onInstallError(exception);
        }
    }
}
