/*
 * Fills the viewModelFactory field of a FullScreenMobileBaseCaptchaFragment with a factory taken
 * from a Dagger Provider. create builds the injector. The typed injectMembers reads one factory
 * from the provider on each call and passes it to the static injectFactory. The untyped override
 * casts its argument and forwards it to the typed one. Each public method first asks MossProxy.iS
 * whether to divert the call; on true it hands the same arguments to MossProxy.aD and skips its
 * own body.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptchaFragmentInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * The provider is kept rather than a factory, so get() is called again at every injection and
     * the binding decides whether the instance is shared.
     */
    private final Provider<android.arch.lifecycle.ViewModelProvider.Factory> viewModelFactory;

    public CaptchaFragmentInjector(Provider<android.arch.lifecycle.ViewModelProvider.Factory> factoryProvider) {
        this.viewModelFactory = factoryProvider;
    }

    public static MembersInjector<FullScreenMobileBaseCaptchaFragment> create(Provider<android.arch.lifecycle.ViewModelProvider.Factory> factoryProvider) {
        if (MossProxy.iS(new Object[]{factoryProvider}, null, changeQuickRedirect, true, 14782, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{factoryProvider}, null, changeQuickRedirect, true, 14782, new Class[]{Provider.class}, MembersInjector.class);
        }
        return new CaptchaFragmentInjector(factoryProvider);
    }

    public void injectMembers(FullScreenMobileBaseCaptchaFragment fullScreenMobileBaseCaptchaFragment) {
        if (MossProxy.iS(new Object[]{fullScreenMobileBaseCaptchaFragment}, this, changeQuickRedirect, false, 14783, new Class[]{FullScreenMobileBaseCaptchaFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fullScreenMobileBaseCaptchaFragment}, this, changeQuickRedirect, false, 14783, new Class[]{FullScreenMobileBaseCaptchaFragment.class}, Void.TYPE);
        } else {
            // get() runs only on the non-diverted path, so a call taken over by MossProxy never
            // touches the provider.
            injectFactory(fullScreenMobileBaseCaptchaFragment, this.viewModelFactory.get());
        }
    }

    public static void injectFactory(FullScreenMobileBaseCaptchaFragment fullScreenMobileBaseCaptchaFragment, android.arch.lifecycle.ViewModelProvider.Factory factory) {
        // A plain field write with no check, so whatever factory is passed, including null, is
        // stored as is.
        fullScreenMobileBaseCaptchaFragment.viewModelFactory = factory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Object fullScreenMobileBaseCaptchaFragment) {
        if (MossProxy.iS(new Object[]{fullScreenMobileBaseCaptchaFragment}, this, changeQuickRedirect, false, 14784, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fullScreenMobileBaseCaptchaFragment}, this, changeQuickRedirect, false, 14784, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException if the object is not a
            // FullScreenMobileBaseCaptchaFragment.
            injectMembers((FullScreenMobileBaseCaptchaFragment) fullScreenMobileBaseCaptchaFragment);
        }
    }
}
