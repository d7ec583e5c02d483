/*
 * Supplies the PushMediaIdService that PushMediaIdServiceFactory hands out.
 */
package com.ss.android.ugc.live.main.push;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class PushModule {
    public static IMoss changeQuickRedirect;

    /**
     * Builds a new PushMediaIdServiceImpl on each call that passes the MossProxy.iS check, so each
     * result has its own subject. Otherwise the MossProxy.aD result is cast and returned.
     */
    public static PushMediaIdService providePushVideoId() {
        if (MossProxy.iS(
                new Object[0],
                null,
                changeQuickRedirect,
                true,
                9654,
                new Class[0],
                PushMediaIdService.class)) {
            return (PushMediaIdService) MossProxy.aD(
                    new Object[0],
                    null,
                    changeQuickRedirect,
                    true,
                    9654,
                    new Class[0],
                    PushMediaIdService.class);
        }
        return new PushMediaIdServiceImpl();
    }
}
