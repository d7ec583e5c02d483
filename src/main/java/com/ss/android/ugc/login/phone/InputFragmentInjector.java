/*
 * Fills the viewModelFactory field of a FullScreenMobileInputFragment from a Dagger Provider.
 * create builds the injector, and the typed injectMembers reads the provider and hands the factory
 * to the static injectFactory. The Object override casts its argument and forwards it to the typed
 * method. Every public method can be diverted whole by MossProxy, in which case the provider is
 * not read.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputFragmentInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * The provider is held rather than a factory, so get() is called afresh on every injectMembers
     * call.
     */
    private final Provider<android.arch.lifecycle.ViewModelProvider.Factory> viewModelFactory;

    public InputFragmentInjector(Provider<android.arch.lifecycle.ViewModelProvider.Factory> factoryProvider) {
        this.viewModelFactory = factoryProvider;
    }

    public static MembersInjector<FullScreenMobileInputFragment> create(Provider<android.arch.lifecycle.ViewModelProvider.Factory> factoryProvider) {
        if (MossProxy.iS(new Object[]{factoryProvider}, null, changeQuickRedirect, true, 14849, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{factoryProvider}, null, changeQuickRedirect, true, 14849, new Class[]{Provider.class}, MembersInjector.class);
        }
        return new InputFragmentInjector(factoryProvider);
    }

    public void injectMembers(FullScreenMobileInputFragment fullScreenMobileInputFragment) {
        if (MossProxy.iS(new Object[]{fullScreenMobileInputFragment}, this, changeQuickRedirect, false, 14850, new Class[]{FullScreenMobileInputFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fullScreenMobileInputFragment}, this, changeQuickRedirect, false, 14850, new Class[]{FullScreenMobileInputFragment.class}, Void.TYPE);
        } else {
            // get() is reached only when MossProxy does not take over the call.
            injectFactory(fullScreenMobileInputFragment, this.viewModelFactory.get());
        }
    }

    public static void injectFactory(FullScreenMobileInputFragment fullScreenMobileInputFragment, android.arch.lifecycle.ViewModelProvider.Factory factory) {
        // A direct field write with no check; a null factory is stored as given.
        fullScreenMobileInputFragment.viewModelFactory = factory;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Object fullScreenMobileInputFragment) {
        if (MossProxy.iS(new Object[]{fullScreenMobileInputFragment}, this, changeQuickRedirect, false, 14851, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fullScreenMobileInputFragment}, this, changeQuickRedirect, false, 14851, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException for anything other than a
            // FullScreenMobileInputFragment.
            injectMembers((FullScreenMobileInputFragment) fullScreenMobileInputFragment);
        }
    }
}
