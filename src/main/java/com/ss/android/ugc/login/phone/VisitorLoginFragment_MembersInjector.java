/*
 * Dagger members injector for VisitorLoginFragment that sets only its viewModelFactory field,
 * reading from the stored provider on each injectMembers call. create wraps a provider in a new
 * injector. The untyped injectMembers casts and delegates to the typed one, and both end in the
 * static injectFactory setter.
 */
package com.ss.android.ugc.login.phone;

import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VisitorLoginFragment_MembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public VisitorLoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<VisitorLoginFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // If MossProxy.iS reports a redirect, the injector returned by MossProxy.aD is used and no
        // new instance is built.
        if (MossProxy.iS(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 14652, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 14652, new Class[]{Provider.class}, MembersInjector.class);
        }
        return new VisitorLoginFragment_MembersInjector(viewModelFactoryProvider);
    }

    public void injectMembers(VisitorLoginFragment visitorLoginFragment) {
        if (MossProxy.iS(new Object[]{visitorLoginFragment}, this, changeQuickRedirect, false, 14653, new Class[]{VisitorLoginFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{visitorLoginFragment}, this, changeQuickRedirect, false, 14653, new Class[]{VisitorLoginFragment.class}, Void.TYPE);
        } else {
            // The provider's get is called once per injection, so each fragment gets whatever the
            // provider returns at that moment.
            injectFactory(visitorLoginFragment, this.viewModelFactoryProvider.get());
        }
    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 14654, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 14654, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An object that is not a VisitorLoginFragment fails this cast with
            // ClassCastException.
            injectMembers((VisitorLoginFragment) instance);
        }
    }

    public static void injectFactory(VisitorLoginFragment visitorLoginFragment, ViewModelProvider.Factory viewModelFactory) {
        visitorLoginFragment.viewModelFactory = viewModelFactory;
    }
}
