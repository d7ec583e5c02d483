/*
 * Adapts MobileModule's phone-binding service to Dagger's Factory interface: get() forwards to
 * getMobileManager(), which asks the stored module for a service and rejects null. The static
 * create and proxyProvideMobileManager methods build the factory, or call the module directly.
 * Every method first asks MossProxy.iS about a patch redirect and, if it reports one, returns the
 * MossProxy.aD result with the same arguments.
 */
package com.ss.android.ugc.live.daggerproxy.mobile;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.account.PhoneBindService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileManagerFactory implements Factory {
    // Set by the hotfix framework; when a patch is installed, MossProxy redirects the calls below.
    public static IMoss changeQuickRedirect;
    /**
     * Module asked for a new service on each lookup. No null check is made at construction, so a
     * null module fails at the first get().
     */
    private final MobileModule module;

    public MobileManagerFactory(MobileModule mobileModule) {
        this.module = mobileModule;
    }

    public static MobileManagerFactory create(MobileModule mobileModule) {
        // Static builder that passes MossProxy a null receiver and a true flag. The instance
        // methods use this and false.
        return MossProxy.iS(new Object[]{mobileModule}, null, changeQuickRedirect, true, 4836, new Class[]{MobileModule.class}, MobileManagerFactory.class) ? (MobileManagerFactory) MossProxy.aD(new Object[]{mobileModule}, null, changeQuickRedirect, true, 4836, new Class[]{MobileModule.class}, MobileManagerFactory.class) : new MobileManagerFactory(mobileModule);
    }

    public static PhoneBindService proxyProvideMobileManager(MobileModule mobileModule) {
        // Reaches the module without a factory and applies the same non-null rule as
        // getMobileManager.
        return MossProxy.iS(new Object[]{mobileModule}, null, changeQuickRedirect, true, 4837, new Class[]{MobileModule.class}, PhoneBindService.class) ? (PhoneBindService) MossProxy.aD(new Object[]{mobileModule}, null, changeQuickRedirect, true, 4837, new Class[]{MobileModule.class}, PhoneBindService.class) : Preconditions.checkNotNull(mobileModule.provideMobileManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped entry point required by Factory. An unpatched call passes this redirect check
        // and the one in getMobileManager.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4838, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4838, new Class[0], Object.class) : getMobileManager();
    }

    public PhoneBindService getMobileManager() {
        // Unpatched, this returns a new BindPhoneHandler on every call. checkNotNull throws
        // NullPointerException if the module returns null.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4835, new Class[0], PhoneBindService.class) ? (PhoneBindService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4835, new Class[0], PhoneBindService.class) : Preconditions.checkNotNull(this.module.provideMobileManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
