/*
 * Supplies the PendantService that PendantServiceFactory hands out.
 */
package com.ss.android.ugc.live.main.pendant;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class PendantModule {
    public static IMoss changeQuickRedirect;

    /**
     * Builds a new PendantServiceImpl on each call that passes the MossProxy.iS check, so separate
     * callers don't share pendant state. Otherwise the result of MossProxy.aD is cast and
     * returned.
     */
    public static PendantService provideIPendantService() {
        if (MossProxy.iS(
                new Object[0],
                null,
                changeQuickRedirect,
                true,
                9640,
                new Class[0],
                PendantService.class)) {
            return (PendantService) MossProxy.aD(
                    new Object[0],
                    null,
                    changeQuickRedirect,
                    true,
                    9640,
                    new Class[0],
                    PendantService.class);
        }
        return new PendantServiceImpl();
    }
}
