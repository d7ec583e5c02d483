/*
 * Carries one state from a background thread to the main looper: AppUpdateManager.dispatchState
 * posts this task, and run hands the state back through publishState.
 */
package com.ss.android.ugc.live.inappupdate;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.inappupdate.api.InstallState;

public final class StateDispatchTask
        implements Runnable {
    public static IMoss changeQuickRedirect;
    private final AppUpdateManager owner;
    private final InstallState state;

    StateDispatchTask(
            AppUpdateManager appManager,
            InstallState s) {
        super();
        this.owner = appManager;
        this.state = s;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9265, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9265, new Class[0], Void.TYPE);
        } else {

            // Runs on the main thread, so the re-entered dispatchState stores the state and
            // notifies the listeners directly instead of posting again.
            owner.publishState(state);
        }
    }
}
