/*
 * Supplies the SplashAdController. Unless the MossProxy.iS check claims the call,
 * provideISaveVerifyCode builds a new SplashAdStatusImpl on every call, so callers that need one
 * shared instance must keep it themselves.
 */
package com.ss.android.ugc.live.ad;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.feed.ad.SplashAdController;

public class AdModule {
    public static IMoss changeQuickRedirect;

    public static SplashAdController provideISaveVerifyCode() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3085, new Class[0], SplashAdController.class)) {
            return (SplashAdController) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3085, new Class[0], SplashAdController.class);
        }
        return new SplashAdStatusImpl();
    }
}
