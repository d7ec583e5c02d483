/*
 * Runs the process-wide network setup once, in a fixed order: cookies, then the account token
 * manager, then TTNet with a TTNetDependImpl built from the application and location service. The
 * same double-checked locking as in AccountTokenInitializer guards it, after a MossProxy diversion
 * check.
 */
package com.ss.android.ugc.core.network;

import android.app.Application;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.ttnet.TTNetInit;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.network.cookie.CookieInitializer;
import com.ss.android.ugc.core.network.hook.ApplicationCallback;
import com.ss.android.ugc.core.network.hook.NetworkParamsHook;

public class NetworkInitializer {

    private static volatile boolean sInitialized;
    public static IMoss changeQuickRedirect;

    private NetworkInitializer() {

    }

    public static void initialize(Application application, LocationService locationService) {
        if (MossProxy.iS(new Object[]{application, locationService}, null, changeQuickRedirect, true, 1623,
                new Class[]{Application.class, LocationService.class}, void.class)) {
            MossProxy.aD(new Object[]{application, locationService}, null, changeQuickRedirect, true, 1623,
                    new Class[]{Application.class, LocationService.class}, void.class);
            return;
        }
        if (!sInitialized) {
            synchronized (NetworkInitializer.class) {
                if (!sInitialized) {
                    CookieInitializer.ensureCookieInited(application);
                    AccountTokenInitializer.initialize(application);
                    // The depend is installed before tryInitTTNet runs, so it is already in place
                    // when TTNet initialization starts.
                    TTNetInit.setTTNetDepend(new TTNetDependImpl(application, locationService));
                    TTNetInit.tryInitTTNet(application, application, new NetworkParamsHook(), new ApplicationCallback(application), null, true, true);
                    // The flag is set only after all four steps return. If one step throws, the
                    // next call reruns every step, and AccountTokenInitializer skips its work if
                    // it already succeeded.
                    sInitialized = true;
                }
            }
        }
    }
}
