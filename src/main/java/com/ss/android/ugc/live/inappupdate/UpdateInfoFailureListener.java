/*
 * Passes a failed getAppUpdateInfo task, started by startCheckAppUpdateInfo, to onUpdateInfoError,
 * which dispatches a state tagged 1 that carries the exception.
 */
package com.ss.android.ugc.live.inappupdate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.android.play.core.tasks.OnFailureListener;

public final class UpdateInfoFailureListener
        implements OnFailureListener {
    public static IMoss changeQuickRedirect;
    private final AppUpdateManager owner;

    UpdateInfoFailureListener(
            AppUpdateManager aUM) {
        super();
        this.owner = aUM;
    }

    @Override
    public void onFailure(Exception exception) {
        if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 9262, new Class[]{Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 9262, new Class[]{Exception.class}, Void.TYPE);
        } else {

            // Listeners then receive the failure on the main thread, in the same order as any
            // other state.
            this.owner.onUpdateInfoError(exception);
        }
    }
}
