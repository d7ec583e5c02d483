/*
 * Startup task in the DELAYED priority group that calls AuthTokenManager.onAppLaunch each time
 * execute runs; it holds no state of its own.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.account.token.AuthTokenManager;

public class AuthTokenTask extends DelayedPriorityTask {
    public static IMoss changeQuickRedirect;

    @Override
    public String getTaskName() {
        // Fixed name string, returned without the MossProxy check that execute uses.
        return "AuthTokenTask";
    }

    @Override
    public void execute() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3989, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3989, new Class[0], Void.TYPE);
        } else {
            AuthTokenManager.onAppLaunch();
        }
    }
}
