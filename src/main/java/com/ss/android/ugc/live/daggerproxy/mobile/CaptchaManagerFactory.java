/*
 * Wraps MobileModule's captcha controller in Dagger's Factory interface: get() forwards to
 * getCaptchaManager(), which asks the held module for a controller and rejects null. create builds
 * a factory, and proxyProvideCaptchaManager reaches the module without one. Each method consults
 * MossProxy.iS first, returning the cast MossProxy.aD result when a redirect is active and running
 * its plain body otherwise.
 */
package com.ss.android.ugc.live.daggerproxy.mobile;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.account.CaptchaController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptchaManagerFactory implements Factory {
    // Set by the hotfix framework; when a patch is installed, MossProxy redirects the calls below.
    public static IMoss changeQuickRedirect;
    /**
     * Held for the factory's lifetime and queried on every lookup. It must be in this package,
     * since provideCaptchaManager is package-private.
     */
    private final MobileModule module;

    public CaptchaManagerFactory(MobileModule mobileModule) {
        this.module = mobileModule;
    }

    public static CaptchaManagerFactory create(MobileModule mobileModule) {
        // Static construction helper. Unlike the instance methods, it passes MossProxy a null
        // receiver and a true flag.
        return MossProxy.iS(new Object[]{mobileModule}, null, changeQuickRedirect, true, 4832, new Class[]{MobileModule.class}, CaptchaManagerFactory.class) ? (CaptchaManagerFactory) MossProxy.aD(new Object[]{mobileModule}, null, changeQuickRedirect, true, 4832, new Class[]{MobileModule.class}, CaptchaManagerFactory.class) : new CaptchaManagerFactory(mobileModule);
    }

    public static CaptchaController proxyProvideCaptchaManager(MobileModule mobileModule) {
        // Calls the module directly without building a factory, and enforces the same non-null
        // rule as getCaptchaManager.
        return MossProxy.iS(new Object[]{mobileModule}, null, changeQuickRedirect, true, 4833, new Class[]{MobileModule.class}, CaptchaController.class) ? (CaptchaController) MossProxy.aD(new Object[]{mobileModule}, null, changeQuickRedirect, true, 4833, new Class[]{MobileModule.class}, CaptchaController.class) : Preconditions.checkNotNull(mobileModule.provideCaptchaManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Raw Factory method. Unpatched, it runs this redirect check and then the one inside
        // getCaptchaManager.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4834, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4834, new Class[0], Object.class) : getCaptchaManager();
    }

    public CaptchaController getCaptchaManager() {
        // With no patch, this yields a new CaptchaDialogManager per call, because neither the
        // factory nor the module caches one. A null result throws NullPointerException via
        // checkNotNull.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4831, new Class[0], CaptchaController.class) ? (CaptchaController) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4831, new Class[0], CaptchaController.class) : Preconditions.checkNotNull(this.module.provideCaptchaManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
