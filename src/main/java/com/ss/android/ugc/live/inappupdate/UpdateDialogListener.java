/*
 * Holds the context and the showNotFound flag from one startCheckAppUpdateInfo call, and forwards
 * every state change to AppUpdateManager.handleUpdateState, which installs, opens the upgrade
 * screen or shows a toast.
 */
package com.ss.android.ugc.live.inappupdate;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.inappupdate.api.InstallState;
import com.ss.android.ugc.live.inappupdate.api.InstallStateListener;

public final class UpdateDialogListener
        implements InstallStateListener {
    public static IMoss changeQuickRedirect;
    private final AppUpdateManager owner;
    private final Context context;
    /**
     * Holds the showNotFound argument; when it is true, handleUpdateState shows the no-update,
     * in-progress or network-error toasts.
     */
    private final boolean forced;

    UpdateDialogListener(
            AppUpdateManager aUM,
            Context context,
            boolean forced) {
        super();
        this.owner = aUM;
        // The context stays referenced while this listener is registered, which lasts until the
        // next check removes it.
        this.context = context;
        this.forced = forced;
    }

    @Override
    public void onStateChange(InstallState state) {
        if (MossProxy.iS(new Object[]{state}, this, changeQuickRedirect, false, 9260, new Class[]{InstallState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{state}, this, changeQuickRedirect, false, 9260, new Class[]{InstallState.class}, Void.TYPE);
        } else {

            owner.handleUpdateState(this.context, this.forced, state);
        }
    }
}
