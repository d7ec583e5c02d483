/*
 * Wraps AdModule.provideISaveVerifyCode as a Factory. get returns the controller through
 * getController, while create and the static proxyProvideISaveVerifyCode give direct access to the
 * factory singleton or to a controller. Both provider paths pass the result through
 * Preconditions.checkNotNull, which throws with the given message if it is null. Each method first
 * calls MossProxy.iS and, when that returns true, returns MossProxy.aD's result instead of running
 * its own body.
 */
package com.ss.android.ugc.live.ad;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.feed.ad.SplashAdController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdModule_ProvideISaveVerifyCodeFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * One shared, stateless instance, and create always returns it.
     */
    private static final AdModule_ProvideISaveVerifyCodeFactory INSTANCE = new AdModule_ProvideISaveVerifyCodeFactory();

    public static AdModule_ProvideISaveVerifyCodeFactory create() {
        return INSTANCE;
    }

    public static SplashAdController proxyProvideISaveVerifyCode() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3087, new Class[0], SplashAdController.class)) {
            return (SplashAdController) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3087, new Class[0], SplashAdController.class);
        }
        return Preconditions.checkNotNull(AdModule.provideISaveVerifyCode(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SplashAdController getController() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3086, new Class[0], SplashAdController.class)) {
            return (SplashAdController) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3086, new Class[0], SplashAdController.class);
        }
        return Preconditions.checkNotNull(AdModule.provideISaveVerifyCode(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3088, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3088, new Class[0], Object.class);
        }
        // Nothing is cached here: each get call reaches AdModule, which builds a fresh controller.
        return getController();
    }
}
